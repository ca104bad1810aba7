// Stand-in for the type model's class or interface declaration.
package j5;

public class s0_2 implements g_2 {
}
