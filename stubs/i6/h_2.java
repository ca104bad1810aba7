// Stand-in for the protobuf-lite runtime's generated message base, as the item list extends it.
package i6;

public abstract class h_2 extends i6.a_2 {
    public h_2() {
    }

    public h_2(int unused) {
    }

    /** A builder holding this message's values. */
    public abstract p_2.a_2 d();

    /** A new, empty builder. */
    public abstract p_2.a_2 f();

    /** Whether every required field is set. */
    public abstract boolean g();

    public abstract static class a_2 extends i6.a_2.a_3 {
        /** Unknown fields gathered so far. */
        public c_2 e = c_2.e;

        /** A copy of this builder. */
        public abstract a_2 i_4();

        /** Merges the values of the message. */
        public abstract a_2 j(h_2 message);
    }
}
