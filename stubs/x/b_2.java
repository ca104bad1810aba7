// Stand-in for the support library's activity permission helpers, one nested class per API
// level; each hands on to the platform's Activity.
package x;

import android.app.Activity;

public final class b_2 {
    /** API 23 to 30. */
    public static final class b_3 {
        public static void b(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /** API 31. */
    public static final class c_2 {
        public static boolean b(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /** API 32 and above. */
    public static final class d_2 {
        public static boolean a(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
