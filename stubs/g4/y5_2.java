/** Stand-in for the Flurry SDK provider registry (obfuscated name g4.y5_2). */
package g4;

public class y5_2 {
    private static final y5_2 INSTANCE = new y5_2();
    /** The providers, one per configuration value. */
    public final x_2 a = new x_2(), b = new x_2(), c = new x_2(), d = new x_2(), e = new x_2(),
            f = new x_2(), g = new x_2(), h = new x_2(), i = new x_2(), j = new x_2(), k = new x_2(),
            l = new x_2(), m = new x_2(), n = new x_2(), o = new x_2();

    /** Returns the single registry. */
    public static y5_2 a() {
        return INSTANCE;
    }
}
