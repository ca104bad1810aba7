/*
 * Sets and cancels one RTC wake-up alarm through a broadcast PendingIntent that is built the same
 * way every time, so clear matches exactly what saveUntil set. Because the request code, target
 * and flags never change, a second saveUntil replaces the time of the first alarm.
 */
package scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import net.quaritor.smartbattery.sunmi.receivers.AlarmReceiver;

/**
 * The alarm that ends a timed log option by firing AlarmReceiver.
 */
public final class LogConfigStore {
    public static void saveUntil(Context context, long endMillis) {
        // endMillis is a wall-clock epoch time; RTC_WAKEUP wakes the device if it is asleep.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, endMillis, expiry(context));
    }

    public static void clear(Context context) {
        alarmManager(context).cancel(expiry(context));
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent expiry(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
