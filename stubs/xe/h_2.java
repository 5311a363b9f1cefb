/** Stand-in for a reactive "maybe" value (obfuscated name xe.h_2), used by the in-app-messaging caches: holds zero or one value. */
package xe;

/**
 * Zero or one value. c(value) gives one holding the value.
 */
public interface h_2<T> {

    /** One holding the value. */
    static <T> h_2<T> c(T value) {
        return new Just<>(value);
    }

    /** A maybe that holds one value. */
    final class Just<T> implements h_2<T> {
        public final T value;

        public Just(T value) {
            this.value = value;
        }
    }
}
