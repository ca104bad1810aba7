/*
 * Abstract database base that gives its handle to DatabaseComponent and ignores kind.
 */
package app.database;

public abstract class AppDatabase extends DatabaseComponent {

    public AppDatabase(DatabaseHandle databaseHandle, int kind) {
        super(databaseHandle);
    }
}
