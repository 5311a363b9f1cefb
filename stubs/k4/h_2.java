/** Stand-in for MPAndroidChart's XAxis (obfuscated name k4.h_2): F is the position code, E a flag, both kept as set. */
package k4;

public class h_2 extends a_2 {
    public boolean E;
    public int F;
}
