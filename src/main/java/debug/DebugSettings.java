/*
 * Every setter gets a fresh editor from ConfigPrefs.preferences and commits it with apply, so a
 * change shows in memory at once while the write to disk happens in the background.
 * ConfigPrefs.preferences has to be set before any call, as SunmiApp.onCreate does, or the calls
 * throw NullPointerException.
 */
package debug;

import android.content.SharedPreferences;

import prefs.ConfigPrefs;

/**
 * The log option and the logging switch, kept in ConfigPrefs. Each config call replaces the
 * previous config.
 */
public final class DebugSettings {
    /** The key that LogConfigActivity.onResume reads, trailing space included. */
    public static final String CONFIG_BUTTON_ID = "CONFIG_BUTTON_ID ";
    public static final String CONFIG_MODE = "CONFIG_MODE";
    public static final String CONFIG_UNTIL = "CONFIG_UNTIL";
    public static final String LOG_ENABLED = "LOG_ENABLED";

    public static void setConfig(int buttonId, int mode) {
        // Removing CONFIG_UNTIL stops a mode option from leaving an old end time behind.
        edit().putInt(CONFIG_BUTTON_ID, buttonId).putInt(CONFIG_MODE, mode).remove(CONFIG_UNTIL).apply();
    }

    /** A timed option: logging stays on until the end time, in epoch milliseconds. */
    public static void setConfigUntil(int buttonId, long endMillis) {
        // Removes CONFIG_MODE in the same way, so only one of the mode and the end time is ever
        // stored.
        edit().putInt(CONFIG_BUTTON_ID, buttonId).putLong(CONFIG_UNTIL, endMillis).remove(CONFIG_MODE).apply();
    }

    public static void setLogEnabled(boolean enabled) {
        edit().putBoolean(LOG_ENABLED, enabled).apply();
    }

    public static boolean isLogEnabled() {
        // Reads false until logging has been switched on once.
        return ConfigPrefs.preferences.getBoolean(LOG_ENABLED, false);
    }

    private static SharedPreferences.Editor edit() {
        return ConfigPrefs.preferences.edit();
    }
}
