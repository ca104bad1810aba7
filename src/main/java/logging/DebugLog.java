/*
 * Every message goes to logcat under one tag. A message is written to the file only when the
 * caller asks for it and DebugSettings says logging is on. Each such write appends one timestamped
 * line to debug.log in the app's private files folder, which LogConfigController zips.
 */
package logging;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import debug.DebugSettings;
import net.quaritor.smartbattery.sunmi.SunmiApp;

/**
 * Writes to logcat; while logging is on, the lines that callers mark also go to the debug log
 * file that the log screen saves.
 */
public final class DebugLog {
    private static final String TAG = "SmartBattery";

    public static void log(String message, boolean toFile) {
        Log.d(TAG, message);
        if (toFile && DebugSettings.isLogEnabled()) {
            // Makes a new formatter on each call, so no SimpleDateFormat instance is shared
            // between threads.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            // Opens in append mode and closes after each line; a failed write goes to logcat as a
            // warning and is never thrown.
            try (FileWriter writer = new FileWriter(file(), true)) {
                writer.write(time + " " + message + "\n");
            } catch (IOException e) {
                Log.w(TAG, "Cannot write the debug log", e);
            }
        }
    }

    public static File file() {
        return new File(SunmiApp.BatteryState.getContext().getFilesDir(), "debug.log");
    }
}
