/** Stand-in for the Flurry SDK availability check (obfuscated name le.t_2). */
package le;

public final class t_2 {
    /** Whether the analytics SDK should be set up; the stand-in always allows it (it records nothing). */
    public static boolean e() {
        return true;
    }
}
