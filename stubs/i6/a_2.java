// Stand-in for the protobuf-lite runtime's abstract message and builder bases.
package i6;

public abstract class a_2 implements p_2 {
    public abstract static class a_3 implements p_2.a_2 {
        /** Merges a message read from the input. */
        public abstract a_3 h_4(d_2 input, f_2 registry) throws j_2;
    }
}
