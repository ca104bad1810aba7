// Stand-in for the support library's permission request below API 23, where permissions are
// granted at install: it reports each permission's current state to the activity's result
// callback under request code 1, the only code the log screen uses.
package x;

import android.app.Activity;
import android.os.Process;

public final class a_2 implements Runnable {
    private final Activity activity;
    private final String[] permissions;

    public a_2(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        activity.onRequestPermissionsResult(1, permissions, grantResults);
    }
}
