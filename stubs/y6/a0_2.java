// Stand-in for the type model's type.
package y6;

public abstract class a0_2 {
    /** The type's constructor. */
    public abstract w0_2 S0();
}
