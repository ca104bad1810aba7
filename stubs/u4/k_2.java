// Stand-in for the language runtime's lambda base, which records the function's arity.
package u4;

public abstract class k_2 {
    public final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }
}
