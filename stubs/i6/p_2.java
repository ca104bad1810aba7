// Stand-in for the protobuf-lite runtime's message interface, as the item list calls it.
package i6;

public interface p_2 {
    /** Serialized size in bytes. */
    int a();

    /** Writes the message to the output. */
    void e(e_2 output);

    /** Builder interface. */
    interface a_2 {
        p_2 build();

        /** Merges a message read from the input. */
        a_2 c(d_2 input, f_2 registry) throws j_2;
    }
}
