/** Stand-in for a reactive "just" source (invented name rxops.JustOp): a maybe holding one given value. */
package rxops;

/**
 * Holds exactly one value.
 */
public class JustOp<T> extends rx.AsyncValue<T> {

    public final T value;

    public JustOp(T value) {
        this.value = value;
    }
}
