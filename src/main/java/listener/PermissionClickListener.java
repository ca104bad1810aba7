/*
 * Dialog click handler that passes the one storage permission on to the log activity's permission
 * request; it makes the same request whichever button was pressed.
 */
package listener;

import android.content.DialogInterface;

import net.quaritor.smartbattery.sunmi.ui.LogConfigActivity;

/**
 * The rationale dialog's OK: asks for the storage permission that saving logs needs.
 */
public final class PermissionClickListener implements DialogInterface.OnClickListener {
    private final LogConfigActivity activity;

    public PermissionClickListener(LogConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissionsSafely(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
