/*
 * Turns drain-type ints into names; each value is its one-based position in NAMES, so reordering
 * NAMES changes every value and every name.
 */
package a4;

/**
 * The drain type of a battery entry as an int enum: values 1 to 14 for the drain types of
 * Android's battery statistics, in their order.
 */
public final class a_2 {
    private static final String[] NAMES = {"AMBIENT_DISPLAY", "APP", "BLUETOOTH", "CAMERA", "CELL",
            "FLASHLIGHT", "IDLE", "MEMORY", "OVERCOUNTED", "PHONE", "SCREEN", "UNACCOUNTED", "USER", "WIFI"};

    public static int[] _values() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            // One-based values: index 0 holds 1 and the last index holds 14.
            values[i] = i + 1;
        }
        return values;
    }

    /** The value's name, or "null" for no drain type. */
    public static String b(int value) {
        // Example: b(11) reads NAMES[10], which is SCREEN; 0 or 15 fall outside the range and give
        // the string "null".
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
