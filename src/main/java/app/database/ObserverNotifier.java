/*
 * Carries one batch of changed table names from a TrackedDatabase to the observers registered on
 * its TableChangeTracker, keeping the owner and the names until run is called.
 */
package app.database;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class ObserverNotifier implements Runnable {
    public final TrackedDatabase owner;
    public final String[] tables;

    public ObserverNotifier(TrackedDatabase owner, String[] tables) {
        this.owner = owner;
        this.tables = tables;
    }

    // Passes the changed tables to every registered observer except proxy observers.
    @Override
    public final void run() {
        TableChangeTracker tracker = this.owner.tracker;
        // Every run hands the observers a fresh copy, so an observer that writes to its array
        // cannot change this.tables.
        String[] tableNames = Arrays.copyOf(this.tables, this.tables.length);
        // Holding the observerMap monitor shuts out other code synchronized on the map during the
        // loop, and each notifyTables call runs while that lock is held.
        synchronized (tracker.observerMap) {
            Iterator<Map.Entry<TableChangeTracker.Observer, TableChangeTracker.ObserverWrapper>> it = tracker.observerMap.iterator();
            while (it.hasNext()) {
                Map.Entry<TableChangeTracker.Observer, TableChangeTracker.ObserverWrapper> next = it.next();
                if (!(next.getKey() instanceof TrackedDatabase.ObserverProxy)) {
                    next.getValue().notifyTables(tableNames);
                }
            }
        }
    }
}
