package app.dispatch;

import app.scheduling.DelayedExecutor;

/**
 * A runnable handed to an executor together with the task it belongs to, by kind: 21 runs the
 * runnable for the delayed-executor task. Other kinds do nothing.
 */
public final class PairTaskRunnable implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final DelayedExecutor.ExecutorTask task;

    public PairTaskRunnable(int kind, Runnable runnable, DelayedExecutor.ExecutorTask task) {
        this.kind = kind;
        this.runnable = runnable;
        this.task = task;
    }

    @Override
    public void run() {
        if (kind == 21) {
            runnable.run();
        }
    }
}
