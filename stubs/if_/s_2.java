/** Stand-in for io.reactivex MaybeSwitchIfEmpty (obfuscated name if_.s_2): the first maybe, or the second when it is empty. */
package if_;

public final class s_2<T> implements xe.h_2<T> {
    public final xe.h_2<?> source;
    public final xe.h_2<?> other;

    public s_2(xe.h_2<?> source, xe.h_2<?> other) {
        this.source = source;
        this.other = other;
    }
}
