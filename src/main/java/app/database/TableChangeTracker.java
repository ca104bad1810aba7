/*
 * Keeps one observed flag per table, a dirty mark for those flags, a pending-refresh flag, an
 * optional closeable and the registered observers. Each observer is stored under itself as the key
 * in a SafeIterableMap, wrapped in an ObserverWrapper. On a change, the wrapper's notifyTables
 * cuts the changed-table list down to the names its observer watches. The flag array is sized once
 * from the table count and never grows.
 */
package app.database;

import androidx.arch.core.internal.SafeIterableMap;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which tables are observed and hands changed tables to the observers that watch them.
 */
public class TableChangeTracker {
    public final Object lock = new Object();
    /**
     * Cleared together with the flags by the reset that ActionRunnable kind 0 runs.
     */
    public boolean pendingRefresh;
    public final ObservedTables observedTables;
    /** A resource that the next reset closes, or null. */
    public Closeable closeable;
    /**
     * Keyed by the observer itself, so putIfAbsent with the same observer again keeps the first
     * wrapper.
     */
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public TableChangeTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        /** One flag per table, set while the table is observed. */
        public final boolean[] flags;
        /** Set when the flags changed since they were last synced. */
        public boolean dirty;

        public ObservedTables(int tableCount) {
            // Every flag starts false, so no table counts as observed until one is set.
            this.flags = new boolean[tableCount];
        }
    }

    public abstract static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }

        /** Called with the watched tables that changed. */
        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        /** Hands the observer those of the changed tables that it watches, if any. */
        public void notifyTables(String[] changedTables) {
            Set<String> invalidated = new HashSet<>();
            for (String changed : changedTables) {
                for (String watched : observer.tables) {
                    // Matching ignores case but adds the observer's own spelling, so a change to
                    // "BATTERY" reaches a watcher of "battery" as "battery".
                    if (watched.equalsIgnoreCase(changed)) {
                        invalidated.add(watched);
                    }
                }
            }
            // An observer with no matching table is not called at all, so it never gets an empty
            // set.
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }
}
