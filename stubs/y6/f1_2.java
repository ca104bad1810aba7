// Stand-in for the type model's unwrapped type, the kind that the type filters take.
package y6;

public class f1_2 extends a0_2 {
    private final w0_2 constructor;

    public f1_2(w0_2 constructor) {
        this.constructor = constructor;
    }

    @Override
    public w0_2 S0() {
        return constructor;
    }
}
