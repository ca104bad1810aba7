/*
 * Declares no members, so it compiles only if SupportDatabase requires none.
 */
package app.database;

import dbsupport.SupportDatabase;

public final class SupportDatabaseStub implements SupportDatabase {
}
