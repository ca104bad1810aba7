// Stand-in for the protobuf-lite runtime's exception for a message missing required fields.
package i6;

public class v_2 extends RuntimeException {
    public v_2() {
        super("Message is missing required fields");
    }
}
