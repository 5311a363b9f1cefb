/** Stand-in for a reactive filter step (invented name rxops.FilterOp): records its source and predicate; nothing is evaluated by this stand-in. */
package rxops;

/**
 * Keeps the source's value only when the predicate accepts it.
 */
public class FilterOp<T> extends rx.AsyncValue<T> {

    public final rx.AsyncValue<T> source;
    public final Object predicate;

    public FilterOp(rx.AsyncValue<T> source, Object predicate) {
        this.source = source;
        this.predicate = predicate;
    }
}
