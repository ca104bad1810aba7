/*
 * Runnable that carries a target object and a kind code; running it acts only for kind 1, where it
 * shows a long toast on the log activity.
 */
package androidx.appcompat.widget;

import android.widget.Toast;

import net.quaritor.smartbattery.sunmi.R;
import net.quaritor.smartbattery.sunmi.ui.LogConfigActivity;

/**
 * Runs a UI action chosen by kind; kind 1 tells the log screen's user that the logs were saved.
 */
public final class c2_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            // Kind 1 needs target to be a LogConfigActivity, or the cast throws
            // ClassCastException; any other kind does nothing.
            LogConfigActivity activity = (LogConfigActivity) target;
            Toast.makeText(activity, R.string.logs_saved, Toast.LENGTH_LONG).show();
        }
    }
}
