/*
 * Drives the log configuration screen under Robolectric. It checks what each choice leaves in
 * ConfigPrefs.preferences, in DebugSettings' logging state and in the application's AlarmManager.
 * Each helper call builds a fresh activity, so a choice seen on reopening came through storage,
 * not through a view. One test sets Build.VERSION.SDK_INT by reflection, and restoreSdk puts back
 * the level kept in sdk after every test.
 */
package net.quaritor.smartbattery.sunmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.widget.RadioButton;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import debug.DebugSettings;
import logging.DebugLog;
import net.quaritor.smartbattery.sunmi.ui.LogConfigActivity;
import prefs.ConfigPrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Log option, log expiry, saving logs. */
@RunWith(RobolectricTestRunner.class)
public class LogConfigActivityTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static LogConfigActivity submit(int radioId) {
        LogConfigActivity activity = Robolectric.setupActivity(LogConfigActivity.class);
        ((RadioButton) activity.findViewById(radioId)).setChecked(true);
        activity.findViewById(R.id.submit_button).performClick();
        return activity;
    }

    private static int checkedOnReopen() {
        return Robolectric.setupActivity(LogConfigActivity.class).logConfigRadioGroup.getCheckedRadioButtonId();
    }

    private static ShadowAlarmManager alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static File zip() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "debug_logs.zip");
    }

    @Test
    public void optionsAreStoredRestoredAndScheduled() {
        SharedPreferences prefs = ConfigPrefs.preferences;
        assertEquals(R.id.radio_disable, checkedOnReopen());

        long before = System.currentTimeMillis();
        submit(R.id.radio_one_hour);
        assertEquals(R.id.radio_one_hour, checkedOnReopen());
        assertTrue(DebugSettings.isLogEnabled());
        long end = prefs.getLong(DebugSettings.CONFIG_UNTIL, 0);
        // The end time is taken inside submit, so it must lie between the two bounds. For example,
        // before = 1,000,000 gives at least 4,600,000 ms, and a clock of 1,000,050 afterwards
        // gives at most 4,600,050.
        assertTrue(end >= before + TimeUnit.HOURS.toMillis(1) && end <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));
        // The alarm is set for exactly the stored end, not a rounded time.
        assertEquals(end, alarms().peekNextScheduledAlarm().getTriggerAtMs());

        submit(R.id.radio_one_day);
        assertEquals(R.id.radio_one_day, checkedOnReopen());
        assertEquals(prefs.getLong(DebugSettings.CONFIG_UNTIL, 0), alarms().peekNextScheduledAlarm().getTriggerAtMs());
        // Switching from one hour to one day leaves a single alarm at the new end, so the earlier
        // alarm was replaced rather than added.
        assertEquals(1, alarms().getScheduledAlarms().size());

        submit(R.id.radio_always);
        assertEquals(R.id.radio_always, checkedOnReopen());
        assertEquals(2, prefs.getInt(DebugSettings.CONFIG_MODE, -1));
        assertTrue(DebugSettings.isLogEnabled());
        // Always has no end time, so submitting it clears the pending one-day alarm.
        assertNull(alarms().peekNextScheduledAlarm());

        // One hour comes first, so that disable has an alarm to cancel.
        submit(R.id.radio_one_hour);
        submit(R.id.radio_disable);
        assertEquals(R.id.radio_disable, checkedOnReopen());
        // Disable stores button id 0 rather than a view id, yet the reopened screen above still
        // checks radio_disable.
        assertEquals(0, prefs.getInt(DebugSettings.CONFIG_BUTTON_ID, -1));
        assertEquals(3, prefs.getInt(DebugSettings.CONFIG_MODE, -1));
        assertFalse(DebugSettings.isLogEnabled());
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void alarmEndsLoggingAndChecksDisableOnOpenScreen() {
        LogConfigActivity activity = submit(R.id.radio_one_day);
        // Firing runs the alarm's PendingIntent, and idling the main looper lets the work it posts
        // finish before the asserts.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DebugSettings.isLogEnabled());
        assertEquals(0, ConfigPrefs.preferences.getInt(DebugSettings.CONFIG_BUTTON_ID, -1));
        assertEquals(3, ConfigPrefs.preferences.getInt(DebugSettings.CONFIG_MODE, -1));
        // The screen that was opened before the alarm updates its own radio without being
        // reopened.
        assertTrue(activity.disableLogConfig.isChecked());
    }

    @Test
    public void saveWritesMarkedLinesIntoZipAndShowsMessage() throws IOException {
        // Always keeps logging on, with no alarm that could end it during the save.
        LogConfigActivity activity = submit(R.id.radio_always);
        // The second argument decides which lines reach the saved log: only the line logged with
        // true may appear.
        DebugLog.log("marked line", true);
        DebugLog.log("unmarked line", false);
        activity.findViewById(R.id.save_logs_button).performClick();
        // The zip is opened straight after the click, so the file must already be written when
        // performClick returns.
        try (ZipFile zip = new ZipFile(zip())) {
            String log = new String(zip.getInputStream(zip.getEntry("debug.log")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(log.contains("marked line"));
            assertFalse(log.contains("unmarked line"));
        }
        // Idling lets the main-thread work left by the save run before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.logs_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowApi29DeniedStorageAsksBeforeSaving() {
        LogConfigActivity activity = Robolectric.setupActivity(LogConfigActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // This is set after setup, so the activity is created at the configured level but the save
        // click sees API 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);

        // With a rationale due, the first click shows the explanation dialog and requests nothing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        activity.findViewById(R.id.save_logs_button).performClick();
        assertNull(shadow.getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_msg), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        // Without a rationale, the click requests the permission at once under code 1, and nothing
        // is written while the answer is pending.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        activity.findViewById(R.id.save_logs_button).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertFalse(zip().exists());

        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED. A denial, or a grant
        // under another request code, leaves the zip unwritten; only a grant under code 1 saves
        // it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{0});
        assertFalse(zip().exists());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertTrue(zip().exists());
    }
}
