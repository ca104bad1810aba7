/*
 * Interface with no methods, used as the type that DatabaseComponent holds.
 */
package app.database;

public interface DatabaseHandle {
}
