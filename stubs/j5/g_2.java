// Stand-in for the type model's declaration.
package j5;

public interface g_2 {
}
