// Stand-in for the protobuf-lite runtime's coded output; hands the wire work on to protobuf-java's
// CodedOutputStream.
package i6;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class e_2 {
    final CodedOutputStream out;

    private e_2(CodedOutputStream out) {
        this.out = out;
    }

    public static e_2 j(OutputStream stream, int bufferSize) {
        return new e_2(CodedOutputStream.newInstance(stream, bufferSize));
    }

    /** Size of a message field with its tag and length. */
    public static int d(int fieldNumber, p_2 message) {
        int size = message.a();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** Writes a message field with its tag and length. */
    public void o(int fieldNumber, p_2 message) {
        try {
            out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(message.a());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        message.e(this);
    }

    /** Writes the bytes as they are. */
    public void r(c_2 bytes) {
        try {
            out.writeRawBytes(bytes.bytes);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Flushes the buffered bytes to the stream. */
    public void i() throws IOException {
        out.flush();
    }
}
