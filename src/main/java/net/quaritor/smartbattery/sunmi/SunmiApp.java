/*
 * onCreate stores the static instance first, so Companion.getInstance and BatteryState.getContext
 * return null until it has run. It then creates the BatteryInfo and opens the private "config"
 * preferences that DebugSettings reads through ConfigPrefs. Last, it binds each service with an
 * intent whose action is the service's descriptor and whose package is the service's package. Both
 * connections write into the single BatteryState instance, and a disconnect sets the field back to
 * null, so readers have to check for null.
 */
package net.quaritor.smartbattery.sunmi;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import battery.info.BatteryInfo;
import batteryinfo.BatteryInfoService;
import batterystatus.BatteryStatusService;
import prefs.ConfigPrefs;

/**
 * The application: keeps the app-wide instance and settings, and binds the device's two battery
 * services at start; BatteryState holds them once they connect.
 */
public class SunmiApp extends Application {
    public static BatteryInfo batteryInfo;
    private static SunmiApp instance;

    public static final class Companion {
        public static SunmiApp getInstance() {
            return instance;
        }
    }

    public static final class BatteryState {
        private static final BatteryState INSTANCE = new BatteryState();
        public BatteryInfoService batteryInfoService;
        public BatteryStatusService batteryStatusService;

        public static BatteryState getInstance() {
            return INSTANCE;
        }

        public static Context getContext() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because DebugLog.file and other callers reach the context
        // through this field.
        instance = this;
        batteryInfo = new BatteryInfo();
        // Must be set before any DebugSettings call, since those calls read this static field
        // without a null check.
        ConfigPrefs.preferences = getSharedPreferences("config", MODE_PRIVATE);
        // BIND_AUTO_CREATE starts the service if it is not running; the result of bindService is
        // ignored, so a missing service just leaves its field null.
        bindService(new Intent(BatteryInfoService.Stub.DESCRIPTOR).setPackage(BatteryInfoService.Stub.PACKAGE), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BatteryState.INSTANCE.batteryInfoService = BatteryInfoService.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Cleared on disconnect so that no stale binder is used.
                BatteryState.INSTANCE.batteryInfoService = null;
            }
        }, BIND_AUTO_CREATE);
        bindService(new Intent(BatteryStatusService.Stub.DESCRIPTOR).setPackage(BatteryStatusService.Stub.PACKAGE), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BatteryState.INSTANCE.batteryStatusService = BatteryStatusService.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                BatteryState.INSTANCE.batteryStatusService = null;
            }
        }, BIND_AUTO_CREATE);
    }
}
