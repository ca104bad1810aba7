// Stand-in for the type model's type constructor.
package y6;

import j5.g_2;

public interface w0_2 {
    /** The declaration behind the constructor, or null. */
    g_2 c();
}
