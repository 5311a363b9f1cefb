/** Stand-in for io.reactivex MaybeEmpty (obfuscated name if_.d_2): the empty maybe. */
package if_;

public final class d_2 implements xe.h_2<Object> {
    /** The single empty instance. */
    public static final d_2 a = new d_2();
}
