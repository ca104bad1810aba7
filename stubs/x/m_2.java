// Stand-in for the support library's notification manager wrapper; hands on to the platform's
// NotificationManager.
package x;

import android.app.NotificationManager;
import android.content.Context;

public final class m_2 {
    public final NotificationManager a;

    public m_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** API 24 and above. */
    public static final class a_2 {
        public static boolean a(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }
}
