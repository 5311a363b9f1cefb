/** Stand-in for a reactive chained step (invented name rxops.ChainOp): a step function applied to the source on a scheduler; it records the chain and evaluates nothing. */
package rxops;

/**
 * One step of a chain: source, step function and the scheduler it runs on.
 */
public class ChainOp<T> extends rx.AsyncValue<T> {

    public final rx.AsyncValue source;
    public final Object step;
    public final schedulers.PoolScheduler scheduler;

    public ChainOp(rx.AsyncValue source, Object step, schedulers.PoolScheduler scheduler) {
        this.source = source;
        this.step = step;
        this.scheduler = scheduler;
    }

    public ChainOp(rx.AsyncValue source, schedulers.PoolScheduler scheduler, Object step) {
        this(source, step, scheduler);
    }

    /** This chain with the guard as its last step. */
    public rx.AsyncValue<T> transform(Object guard) {
        return new ChainOp<T>(this, guard, scheduler);
    }
}
