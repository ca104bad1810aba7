/*
 * Example: value 11 gives index 10, where SCREEN sits in NAMES.
 */
package o;

/**
 * The index of a drain type value (a4.a_2) in a4.a_2._values().
 */
public final class g_2 {
    public static int a(int value) {
        return value - 1;
    }
}
