/*
 * Backs the log screen: it holds the screen's context, its view and an optional status receiver,
 * and packs the debug log file into a zip for export. A save that succeeds ends with a STATUS_ZIP
 * broadcast, which StatusReceiver turns into the view's saved message. A save that fails only
 * writes the error to the log and sends nothing.
 */
package controller;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import logging.DebugLog;
import receiver.StatusReceiver;
import views.LogConfigView;

public final class LogConfigController {
    public final Context context;
    public final LogConfigView view;
    public StatusReceiver statusReceiver;

    public LogConfigController(Context context, LogConfigView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Writes the debug log into debug_logs.zip in the app's external files folder, then
     * broadcasts STATUS_ZIP.
     */
    public void saveLogs() {
        File log = DebugLog.file();
        File zip = new File(context.getExternalFilesDir(null), "debug_logs.zip");
        // Overwrites any earlier zip; try-with-resources closes the stream even when copying
        // fails.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry is added even when the log file is missing, which gives a zip with one
            // empty entry.
            out.putNextEntry(new ZipEntry(log.getName()));
            if (log.exists()) {
                try (InputStream in = new FileInputStream(log)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the file.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.closeEntry();
        } catch (IOException e) {
            DebugLog.log("saveLogs: " + e, false);
            // Returns before the broadcast, so after a failure the screen shows no saved message.
            return;
        }
        context.sendBroadcast(new Intent("socket.intent.action.STATUS_ZIP"));
    }
}
