/*
 * Base class holding a DatabaseHandle fixed at construction for subclasses.
 */
package app.database;

public abstract class DatabaseComponent {
    public final DatabaseHandle databaseHandle;

    public DatabaseComponent(DatabaseHandle databaseHandle) {
        this.databaseHandle = databaseHandle;
    }
}
