// Stand-in for the language runtime's one-argument function type.
package t4;

public interface l_2 {
    Object q(Object argument);
}
