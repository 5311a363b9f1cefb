/**
 * Stand-in for io.reactivex FlowableCreate (obfuscated name hf.c_2): a stream whose source is told
 * of each subscription through an emitter.
 */
package hf;

public final class c_2<T> {
    private final xe.f_2 source;

    public c_2(xe.f_2 source) {
        this.source = source;
    }

    /** publish(): a stream that reaches the source only when connected. */
    public s_2 c() {
        return new s_2(source);
    }

    /** The emitter handed to the source. */
    public static final class a_2 {
    }
}
