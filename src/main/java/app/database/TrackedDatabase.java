/*
 * Pairs a database with its TableChangeTracker and defines ObserverProxy, an observer that takes
 * on another observer's watched tables and passes each invalidation on to it unchanged.
 */
package app.database;

import java.util.Set;

/**
 * A database whose table changes its tracker reports.
 */
public class TrackedDatabase {
    public final TableChangeTracker tracker;

    public TrackedDatabase(TableChangeTracker tracker) {
        this.tracker = tracker;
    }

    /** Forwards invalidations to another observer; ObserverNotifier leaves it out. */
    public static final class ObserverProxy extends TableChangeTracker.Observer {
        public final TableChangeTracker.Observer delegate;

        public ObserverProxy(TableChangeTracker.Observer delegate) {
            // Shares the delegate's own table array, so the proxy matches exactly the tables the
            // delegate watches.
            super(delegate.tables);
            this.delegate = delegate;
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            delegate.onInvalidated(tables);
        }
    }
}
