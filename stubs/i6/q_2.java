// Stand-in for the protobuf-lite runtime's marker for messages and their builders.
package i6;

public interface q_2 {
}
