// Stand-in for the support library's SDK level check.
package d0;

import android.os.Build;

public final class a_2 {
    /** True on API 33 (Tiramisu) and above. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
