/**
 * Stand-in for CameraX's handler-backed scheduled executor (invented name
 * app.executors.HandlerScheduler): runs and schedules tasks on a Handler's thread. It cannot be
 * shut down, and repeating schedules are not offered.
 */
package app.executors;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(() -> {
            command.run();
            return null;
        }, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        long runAt = System.nanoTime() + unit.toNanos(delay);
        Scheduled<V> task = new Scheduled<>(callable, runAt);
        if (!handler.postDelayed(task, unit.toMillis(delay))) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("Repeating schedules are not supported");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("Repeating schedules are not supported");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("A handler executor cannot be shut down");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("A handler executor cannot be shut down");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    /**
     * Returns false here, while CameraX's handler executor throws UnsupportedOperationException
     * from awaitTermination, as it cannot be shut down.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    /** A delayed task; cancelling it also removes it from the handler. */
    private final class Scheduled<V> extends FutureTask<V> implements ScheduledFuture<V> {
        private final long runAtNanos;

        Scheduled(Callable<V> callable, long runAtNanos) {
            super(callable);
            this.runAtNanos = runAtNanos;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(runAtNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.NANOSECONDS), other.getDelay(TimeUnit.NANOSECONDS));
        }
    }
}
