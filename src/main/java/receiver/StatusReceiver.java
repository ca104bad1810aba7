/*
 * Maps two action strings onto LogConfigView calls and ignores every other action.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import views.LogConfigView;

/**
 * Passes the log status broadcasts on to the open log screen.
 */
public final class StatusReceiver extends BroadcastReceiver {
    private final LogConfigView view;

    public StatusReceiver(LogConfigView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant means a null action is simply ignored and does not throw.
        if ("socket.intent.action.STATUS_DISABLED".equals(action)) {
            view.selectDisableOption();
        } else if ("socket.intent.action.STATUS_ZIP".equals(action)) {
            view.showMessage();
        }
    }
}
