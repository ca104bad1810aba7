/*
 * Declares no members, so it compiles only if SupportProgram requires none.
 */
package app.database;

import dbsupport.SupportProgram;

public final class SupportProgramStub implements SupportProgram {
}
