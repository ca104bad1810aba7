/*
 * Static holder of shared preferences, null until SunmiApp.onCreate sets it.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's settings; SunmiApp sets them at start.
 */
public final class ConfigPrefs {
    public static SharedPreferences preferences;
}
