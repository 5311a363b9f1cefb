/** Stand-in for the Flurry SDK start-up hook (obfuscated name g4.q2_2): does nothing. */
package g4;

public final class q2_2 {
    /** Prepares the SDK; nothing to prepare in the stand-in. */
    public static void a() {
    }
}
