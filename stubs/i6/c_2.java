// Stand-in for the protobuf-lite runtime's immutable bytes; hands on to protobuf-java's ByteString.
package i6;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;

public final class c_2 {
    public static final c_2 e = new c_2(ByteString.EMPTY);
    final ByteString bytes;

    c_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    /** These bytes followed by the other's. */
    public c_2 c(c_2 other) {
        return new c_2(bytes.concat(other.bytes));
    }

    /** An output stream that collects bytes. */
    public static final class b_2 extends ByteArrayOutputStream {
        public c_2 e() {
            return new c_2(ByteString.copyFrom(toByteArray()));
        }
    }
}
