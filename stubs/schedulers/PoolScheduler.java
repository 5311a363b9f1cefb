/** Stand-in for a reactive scheduler (invented name schedulers.PoolScheduler): runs work on an executor. */
package schedulers;

import java.util.concurrent.Executor;

/**
 * Schedules work on its executor.
 */
public class PoolScheduler {

    public final Executor executor;

    public PoolScheduler(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the executor. */
    public void schedule(Runnable task) {
        executor.execute(task);
    }
}
