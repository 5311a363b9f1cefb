/** Stand-in for io.reactivex.Maybe (invented name rx.AsyncValue): zero or one value. */
package rx;

public abstract class AsyncValue<T> {
    /** A value holding exactly the given item. */
    public static <T> rxops.JustOp<T> just(T value) {
        return new rxops.JustOp<>(value);
    }
}
