/*
 * Gives a named writable database, a write-ahead logging switch and close.
 */
package dbsupport;

public interface SupportOpenHelper {
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportDatabase getWritableDatabase();
}
