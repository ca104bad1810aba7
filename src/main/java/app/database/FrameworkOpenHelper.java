/*
 * Implements both open-helper interfaces without holding any state or opening a database: each
 * method either throws NullPointerException through throw null or, in the case of getOpenHelper,
 * returns null. The nested FrameworkDatabase closes the same way.
 */
package app.database;

import dbsupport.SupportDatabase;
import dbsupport.SupportOpenHelper;

public final class FrameworkOpenHelper implements SupportOpenHelper, DatabaseOpenHelper {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final SupportOpenHelper getOpenHelper() {
        return null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final SupportDatabase getWritableDatabase() {
        throw null;
    }

    public static final class FrameworkDatabase implements SupportDatabase {
        @Override
        public final void close() {
            throw null;
        }
    }
}
