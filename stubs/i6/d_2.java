// Stand-in for the protobuf-lite runtime's coded input; hands the wire work on to protobuf-java's
// CodedInputStream.
package i6;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class d_2 {
    private final CodedInputStream in;

    public d_2(byte[] data) {
        this.in = CodedInputStream.newInstance(data);
    }

    /** The next tag, or 0 at the end of the input or of the current message. */
    public int n() throws IOException {
        return in.readTag();
    }

    /** Reads a length-delimited message with the parser. */
    public Object g(b_2 parser, f_2 registry) throws IOException {
        // Unlike protobuf's readMessage, this counts no nesting depth, so deeply nested input is
        // not stopped at the recursion limit.
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, registry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** Copies the field with this tag to the output; false for an end-group tag. */
    public boolean q(int tag, e_2 output) throws IOException {
        return in.skipField(tag, output.out);
    }
}
