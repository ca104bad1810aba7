/*
 * Runs one of several deferred actions chosen by an integer kind, casting the stored target to the
 * type that kind expects. Kind 0 clears a TableChangeTracker's observed-table flags and closes its
 * pending resource. Any kind other than 0 or 1 treats the target as a SplashActivity and either
 * opens MainActivity or shows an error. A target that does not match its kind fails with
 * ClassCastException only when run is called.
 */
package app.database;

import android.content.Intent;
import android.widget.TextView;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

import battery.info.BatteryInfo;
import net.quaritor.smartbattery.sunmi.R;
import net.quaritor.smartbattery.sunmi.ui.MainActivity;
import net.quaritor.smartbattery.sunmi.ui.SplashActivity;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the tracker reset, 1 for the stub, and any other value for
     * the splash check.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Resets the observed-table state and closes the tracker's pending resource.
                TableChangeTracker tracker = (TableChangeTracker) this.target;
                // Takes tracker.lock before observedTables; other code that takes the two locks in
                // the reverse order could deadlock against this.
                synchronized (tracker.lock) {
                    tracker.pendingRefresh = false;
                    TableChangeTracker.ObservedTables observedTables = tracker.observedTables;
                    synchronized (observedTables) {
                        Arrays.fill(observedTables.flags, false);
                        observedTables.dirty = true;
                    }
                    Closeable closeable = tracker.closeable;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // Runnable.run cannot declare IOException, so it is rethrown
                            // unchecked, and the tracker lock is released as it leaves the block.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return;
            case 1:
                SupportDatabaseStub supportDatabaseStub = (SupportDatabaseStub) this.target;
                throw null;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Calling finish after startActivity removes the splash screen, so Back from
                // MainActivity does not return to it.
                if (BatteryInfo.isSmartBattery()) {
                    Intent intent = new Intent(splashActivity, MainActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                    return;
                } else {
                    // In this branch the splash screen stays open and shows the error in its
                    // status view.
                    TextView textView = splashActivity.findViewById(R.id.status_message);
                    textView.setText(splashActivity.getString(R.string.error_not_smart_battery));

                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
