/*
 * Interface with no methods; implementers share no behavior through it.
 */
package dbsupport;

public interface SupportProgram {
}
