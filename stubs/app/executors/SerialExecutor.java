/** Stand-in for CameraX's SequentialExecutor (invented name app.executors.SerialExecutor). */
package app.executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /** Runs tasks one after another, in order, on the delegate. */
    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // Here a task that throws leaves running true and stalls the queue, while CameraX's
            // SequentialExecutor logs the error and goes on.
            next.run();
        }
    }
}
