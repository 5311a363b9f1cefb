/** Stand-in for a reactive flat-map step (invented name rxops.FlatMapOp): records its source and mapper; nothing is evaluated by this stand-in. */
package rxops;

/**
 * Replaces the source's value with the source the mapper returns for it.
 */
public class FlatMapOp<T> extends rx.AsyncValue<T> {

    public final rx.AsyncValue source;
    public final Object mapper;

    public FlatMapOp(rx.AsyncValue source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
