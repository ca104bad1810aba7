/*
 * Tests TableChangeTracker through its public fields. Observers go straight into observerMap, and
 * then the effects of an ObserverNotifier run and of an ActionRunnable of kind 0 are checked. The
 * first test shows that matching ignores case, that observers with no match are left alone and
 * that a proxied observer is not reached. The second shows that the reset clears the flags, marks
 * them dirty, drops the pending refresh and closes the closeable.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.ActionRunnable;
import app.database.ObserverNotifier;
import app.database.TableChangeTracker;
import app.database.TrackedDatabase;
import org.junit.Test;

/** Table-change tracking. */
public class TableChangeTrackerTest {
    private static final class Recorder extends TableChangeTracker.Observer {
        final List<Set<String>> calls = new ArrayList<>();

        Recorder(String... tables) {
            super(tables);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            calls.add(tables);
        }
    }

    private static void register(TableChangeTracker tracker, TableChangeTracker.Observer observer) {
        // Registers the same way the tracker's map is laid out, one wrapper per observer; a
        // repeated observer is ignored by putIfAbsent.
        tracker.observerMap.putIfAbsent(observer, new TableChangeTracker.ObserverWrapper(observer));
    }

    @Test
    public void changedTablesReachWatchingObserversButNotProxies() {
        TableChangeTracker tracker = new TableChangeTracker(3);
        Recorder watching = new Recorder("battery", "log");
        Recorder other = new Recorder("config");
        Recorder behindProxy = new Recorder("battery");
        register(tracker, watching);
        register(tracker, other);
        // When invalidated, the proxy passes the call on to behindProxy, so an empty behindProxy
        // shows that ObserverNotifier skipped the proxy.
        register(tracker, new TrackedDatabase.ObserverProxy(behindProxy));
        // "BATTERY" matches "battery" even though the case differs, and "usage" matches no
        // watcher.
        new ObserverNotifier(new TrackedDatabase(tracker), new String[]{"BATTERY", "usage"}).run();
        // Exactly one call, and it carries the watcher's own lowercase spelling.
        assertEquals(Collections.singletonList(new HashSet<>(Collections.singletonList("battery"))), watching.calls);
        assertTrue(other.calls.isEmpty());
        assertTrue(behindProxy.calls.isEmpty());
    }

    @Test
    public void resetClearsFlagsAndClosesPendingResource() {
        TableChangeTracker tracker = new TableChangeTracker(2);
        tracker.observedTables.flags[0] = true;
        tracker.observedTables.flags[1] = true;
        tracker.pendingRefresh = true;
        boolean[] closed = {false};
        // A lambda works as the Closeable because the interface has a single method; it records
        // that close ran.
        tracker.closeable = () -> closed[0] = true;
        new ActionRunnable(0, tracker).run();
        assertArrayEquals(new boolean[]{false, false}, tracker.observedTables.flags);
        assertTrue(tracker.observedTables.dirty);
        assertFalse(tracker.pendingRefresh);
        assertTrue(closed[0]);
    }
}
