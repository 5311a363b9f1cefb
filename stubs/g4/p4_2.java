/** Stand-in for the Flurry SDK configuration (obfuscated name g4.p4_2): one value per provider. */
package g4;

public class p4_2 {
    /** Single configuration, created lazily by the caller. */
    public static p4_2 p;
    /** Per-provider configuration values (unset in the stand-in). */
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
}
