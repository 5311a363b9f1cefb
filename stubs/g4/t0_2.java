/** Stand-in for the Flurry SDK API-key holder (obfuscated name g4.t0_2). */
package g4;

public final class t0_2 {
    private static final t0_2 INSTANCE = new t0_2();
    /** Key in use. */
    public String a;
    /** Key given at initialisation. */
    public String b;

    /** Returns the single holder. */
    public static t0_2 a() {
        return INSTANCE;
    }
}
