/*
 * Something that can give out its SupportOpenHelper through one accessor.
 */
package app.database;

import dbsupport.SupportOpenHelper;

public interface DatabaseOpenHelper {
    SupportOpenHelper getOpenHelper();
}
