/*
 * Database handle whose close does nothing unless an implementer overrides it.
 */
package dbsupport;

public interface SupportDatabase {
    default void close() {
    }
}
