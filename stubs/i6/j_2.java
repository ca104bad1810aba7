// Stand-in for the protobuf-lite runtime's invalid-input exception.
package i6;

import java.io.IOException;

public class j_2 extends IOException {
    /** The message as far as it was read. */
    public p_2 e;

    public j_2(String message) {
        super(message);
    }
}
