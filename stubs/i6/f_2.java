// Stand-in for the protobuf-lite runtime's extension registry; the item list has no extensions.
package i6;

public final class f_2 {
}
