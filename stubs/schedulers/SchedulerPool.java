/** Stand-in for the reactive schedulers' holder (invented name schedulers.SchedulerPool): the shared I/O pool scheduler. */
package schedulers;

import java.util.concurrent.Executors;

/**
 * Shared schedulers.
 */
public final class SchedulerPool {

    /** Pool for blocking work; its threads are created on demand and end when idle. */
    public static final PoolScheduler shared = new PoolScheduler(Executors.newCachedThreadPool());

    private SchedulerPool() {
    }
}
