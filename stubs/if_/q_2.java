/** Stand-in for io.reactivex MaybePeek (obfuscated name if_.q_2): a maybe with success/error side effects. */
package if_;

public final class q_2<T> implements xe.h_2<T> {
    public final xe.h_2<?> source;
    public final Object onSuccess;
    public final Object onError;

    public q_2(xe.h_2<?> source, Object onSuccess, Object onError) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
