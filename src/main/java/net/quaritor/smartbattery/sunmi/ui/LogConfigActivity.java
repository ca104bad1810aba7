/*
 * Screen for choosing how long debug logging stays on (always, one hour, one day or off) and for
 * saving the collected logs. The submit handler writes the chosen mode to DebugSettings and
 * LogConfigStore, and onResume reads the stored button id from ConfigPrefs to recheck the matching
 * radio button. onStart registers the controller's StatusReceiver for the STATUS_DISABLED and
 * STATUS_ZIP broadcasts and onStop unregisters it, so those broadcasts are handled only while the
 * screen is started. Below API 29, saving logs first needs the storage permission; a denied
 * permission leads to a rationale dialog or a request, and onRequestPermissionsResult continues
 * the save once it is granted.
 */
package net.quaritor.smartbattery.sunmi.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.c2_2;

import e.h_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.quaritor.smartbattery.sunmi.R;

import x.m_2;

import controller.LogConfigController;

import debug.DebugSettings;

import scheduler.LogConfigStore;

import prefs.ConfigPrefs;

import views.LogConfigView;

import receiver.StatusReceiver;

import listener.PermissionClickListener;

public final class LogConfigActivity extends h_2 implements LogConfigView {
    public static final int INITIAL_STATE = 0;
    /**
     * This code is shared by requestPermissionsSafely and onRequestPermissionsResult; any result
     * arriving under another code never triggers a save.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    public LogConfigController logConfigController;
    public RadioGroup logConfigRadioGroup;
    public RadioButton alwaysLogConfig;
    public RadioButton oneHourLogConfig;
    public RadioButton oneDayLogConfig;
    public RadioButton disableLogConfig;

    /**
     * Requests the given permissions with request code 1. POST_NOTIFICATIONS entries are
     * filtered out when the platform check fails; if only those were given, nothing is requested.
     */
    public final void requestPermissionsSafely(String[] permissions) {
        String[] filteredPermissions;
        // The set holds indices rather than strings, so repeated POST_NOTIFICATIONS entries are
        // each counted and dropped.
        Set<Integer> filteredPermissionIndicesSet = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            // A null or empty entry throws before anything is requested, even when the other
            // entries are valid.
            if (!TextUtils.isEmpty(permissions[i])) {
                if (!d0.a_2.a() &&
                        TextUtils.equals(
                                permissions[i],
                                "android.permission.POST_NOTIFICATIONS")) {
                    filteredPermissionIndicesSet.add(i);
                }
            } else {
                throw new IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(permissions) +
                                " must not contain null or empty values");
            }
        }
        // Example: four permissions with one dropped give a new array of length three; when none
        // are dropped, the caller's array is passed on unchanged.
        int numFilteredPermissions = filteredPermissionIndicesSet.size();
        if (numFilteredPermissions > 0) {
            filteredPermissions = new String[permissions.length - numFilteredPermissions];
        } else {
            filteredPermissions = permissions;
        }
        if (numFilteredPermissions > 0) {
            if (numFilteredPermissions == permissions.length) {
                return;
            }
            int currentIndex = 0;
            // Copies the kept entries in their original order, while currentIndex counts only the
            // kept slots.
            for (int i = 0; i < permissions.length; i++) {
                if (!filteredPermissionIndicesSet.contains(i)) {
                    filteredPermissions[currentIndex++] = permissions[i];
                }
            }
        }
        // On API 23 and up, the filtered array and request code go to x.b_2.b_3.b. Below that, an
        // x.a_2 built from them is posted to the main looper, so it runs later on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            x.b_2.b_3.b(this, filteredPermissions, PERMISSIONS_REQUEST_CODE);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new x.a_2(this, filteredPermissions));
        }
    }

    /**
     * Used when preferences are missing or hold no id; since it matches none of the radio ids,
     * onResume checks the disable option.
     */
    private static final int DEFAULT_CONFIG_ID = -1;

    /**
     * Applies the checked option. The always and disable options call LogConfigStore.clear before
     * writing the setting, while the timed options store their end time in both LogConfigStore and
     * DebugSettings. If no button is checked, the id is -1, no case matches and nothing changes.
     */
    public final void onClickSubmitBtn(View view) {
        switch (this.logConfigRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radio_always:
                LogConfigStore.clear(this);
                DebugSettings.setConfig(R.id.radio_always, 2);
                DebugSettings.setLogEnabled(true);
                break;
            case R.id.radio_disable:
                LogConfigStore.clear(this);
                // Disable passes 0 instead of a radio id; in onResume any value other than the
                // three other radio ids checks the disable button.
                DebugSettings.setConfig(0, 3);
                DebugSettings.setLogEnabled(false);
                break;
            case R.id.radio_one_day:
                // Example: a submit at 1,000,000 ms stores an end of 87,400,000 ms, which is one
                // day or 86,400,000 ms later.
                long oneDayEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1L);
                LogConfigStore.saveUntil(this, oneDayEnd);
                DebugSettings.setConfigUntil(R.id.radio_one_day, oneDayEnd);
                DebugSettings.setLogEnabled(true);
                break;
            case R.id.radio_one_hour:
                // Example: a submit at 1,000,000 ms stores an end of 4,600,000 ms.
                long oneHourEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(60L);
                LogConfigStore.saveUntil(this, oneHourEnd);
                DebugSettings.setConfigUntil(R.id.radio_one_hour, oneHourEnd);
                DebugSettings.setLogEnabled(true);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_log_config);
        this.logConfigRadioGroup = findViewById(R.id.radio_log_config_group);
        this.alwaysLogConfig = findViewById(R.id.radio_always);
        this.oneHourLogConfig = findViewById(R.id.radio_one_hour);
        this.oneDayLogConfig = findViewById(R.id.radio_one_day);
        this.disableLogConfig = findViewById(R.id.radio_disable);
        // The controller is created only here, yet onStart, onStop, saveDebugLogs and
        // onRequestPermissionsResult all use it, so they rely on onCreate having run first.
        this.logConfigController = new LogConfigController(this, this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with the first entry granted saves logs; an empty result from a
        // cancelled request is ignored.
        if (
                requestCode == PERMISSIONS_REQUEST_CODE &&
                grantResults.length != 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            this.logConfigController.saveLogs();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ConfigPrefs.preferences may still be null; the default id then leaves the disable option
        // checked.
        int configId = DEFAULT_CONFIG_ID;
        SharedPreferences sharedPref = ConfigPrefs.preferences;
        if (sharedPref != null) {
            configId = sharedPref.getInt(DebugSettings.CONFIG_BUTTON_ID, DEFAULT_CONFIG_ID);
        }
        // The radio buttons are rechecked on every resume, so a change saved elsewhere, such as by
        // the alarm, shows when the screen returns.
        switch (configId) {
            case R.id.radio_always:
                this.alwaysLogConfig.setChecked(true);
                break;
            case R.id.radio_one_day:
                this.oneDayLogConfig.setChecked(true);
                break;
            case R.id.radio_one_hour:
                this.oneHourLogConfig.setChecked(true);
                break;
            default:
                this.disableLogConfig.setChecked(true);
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LogConfigController logConfigController = this.logConfigController;
        // A new receiver is built on each start and replaces the previous one, which onStop has
        // already unregistered.
        logConfigController.statusReceiver = new StatusReceiver(logConfigController.view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("socket.intent.action.STATUS_DISABLED");
        intentFilter.addAction("socket.intent.action.STATUS_ZIP");
        // Registration goes through the controller's context, and onStop unregisters through the
        // same context.
        logConfigController.context.registerReceiver(logConfigController.statusReceiver,
                intentFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LogConfigController logConfigController = this.logConfigController;
        StatusReceiver statusReceiver = logConfigController.statusReceiver;
        // The check skips unregistering when no receiver was ever set; the field is not cleared,
        // and the next onStart overwrites it.
        if (statusReceiver != null) {
            logConfigController.context.unregisterReceiver(
                    statusReceiver);
        }
    }

    public final void saveDebugLogs(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Before API 29 the external storage permission has to be granted first.
        if (sdkInt < Build.VERSION_CODES.Q) {
            boolean showRationale = false;
            int permissionState;
            if (!d0.a_2.a() && TextUtils.equals(
                    "android.permission.POST_NOTIFICATIONS",
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                m_2 notificationManagerCompat = new m_2(this);
                boolean notificationsEnabled;
                if (sdkInt >= Build.VERSION_CODES.N) {
                    notificationsEnabled = m_2.a_2.a(notificationManagerCompat.a);
                } else {
                    // Reads the notification app-op through reflection.
                    AppOpsManager systemService = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    ApplicationInfo applicationInfo = getApplicationInfo();
                    String packageName = getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    try {
                        Class<?> cls = Class.forName(AppOpsManager.class.getName());
                        // checkOpNoThrow returning MODE_ALLOWED means notifications are on.
                        notificationsEnabled = (Integer) cls.getMethod("checkOpNoThrow",
                                Integer.TYPE, Integer.TYPE, String.class).invoke(
                                systemService,
                                cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class),
                                uid, packageName) == AppOpsManager.MODE_ALLOWED;
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        notificationsEnabled = true;
                    }
                }
                if (notificationsEnabled) {
                    // Mapped to the values checkPermission returns for granted and denied.
                    permissionState = PackageManager.PERMISSION_GRANTED;
                } else {
                    permissionState = PackageManager.PERMISSION_DENIED;
                }
            } else {
                // For this process's own pid and uid, checkPermission returns PERMISSION_GRANTED
                // or PERMISSION_DENIED.
                permissionState = checkPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(),
                        Process.myUid());
            }
            // When the permission is not granted, the method shows a rationale or requests the
            // permission and returns without saving; the save then continues in
            // onRequestPermissionsResult.
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                if (d0.a_2.a() || !TextUtils.equals(
                        "android.permission.POST_NOTIFICATIONS",
                        "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // The rationale helper is chosen by API level: one from S_V2 (32) up, another
                    // on S (31) only and another from M (23) to 30. Below M, showRationale stays
                    // false and the permission is requested directly.
                    if (sdkInt >= Build.VERSION_CODES.S_V2) {
                        showRationale = x.b_2.d_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    } else if (sdkInt == Build.VERSION_CODES.S) {
                        showRationale = x.b_2.c_2.b(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    } else if (sdkInt >= Build.VERSION_CODES.M) {
                        showRationale = x.b_2.b_3.c(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (showRationale) {
                    // Builds and shows a dialog from the permission_title and permission_msg
                    // strings, an "OK" label and a PermissionClickListener holding this activity,
                    // then returns without requesting or saving.
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
                    builder.a.f = getString(R.string.permission_msg);
                    builder.a.d = getString(R.string.permission_title);
                    builder.a.g = "OK";
                    builder.a.h = new PermissionClickListener(this);
                    builder.a().show();
                    return;
                }
                // The permission is requested with code 1, so a grant reaches saveLogs through
                // onRequestPermissionsResult.
                requestPermissionsSafely(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            }
        }
        // Reached on API 29 and up, or once the storage permission is already granted.
        this.logConfigController.saveLogs();
    }

    @Override
    public final void showMessage() {
        // Posts c2_2 with argument 1 through runOnUiThread, so callers need not be on the UI
        // thread.
        runOnUiThread(new c2_2(this, 1));
    }

    @Override
    public final void selectDisableOption() {
        // This only checks the button; nothing is written until submit is pressed.
        this.disableLogConfig.setChecked(true);
    }
}
