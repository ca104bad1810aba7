// Stand-in for the type model's declaration that sits inside another declaration.
package j5;

public class t0_2 implements g_2 {
    private final g_2 container;

    public t0_2(g_2 container) {
        this.container = container;
    }

    /** The declaration that contains this one. */
    public g_2 b_5() {
        return container;
    }
}
