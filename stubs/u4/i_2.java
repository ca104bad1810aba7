// Stand-in for the language runtime's null checks.
package u4;

public final class i_2 {
    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void e(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + parameterName + " must not be null");
        }
    }
}
