/** Stand-in for io.reactivex.internal.functions.Functions (obfuscated name df.a_2): no-op callbacks. */
package df;

public final class a_2 {
    /** Action that does nothing. */
    public static final bf.a_2 c = new EmptyAction();
    /** Consumer that ignores its value. */
    public static final c_2 d = new c_2();

    private a_2() {
    }

    /** Consumer that ignores its value. */
    public static final class c_2 implements bf.b_2 {
        @Override
        public void accept(Object value) {
        }
    }

    private static final class EmptyAction implements bf.a_2 {
        @Override
        public void run() {
        }
    }
}
