// Stand-in for the protobuf-lite runtime's message parser.
package i6;

public abstract class b_2 {
    /** Reads one message from the input. */
    public abstract Object a(d_2 input, f_2 registry) throws j_2;
}
