/** Stand-in for io.reactivex MaybeFromCallable (obfuscated name if_.i_2): a maybe computed by a callable. */
package if_;

import java.util.concurrent.Callable;

public final class i_2<T> implements xe.h_2<T> {
    public final Callable<?> source;

    public i_2(Callable<?> source) {
        this.source = source;
    }
}
