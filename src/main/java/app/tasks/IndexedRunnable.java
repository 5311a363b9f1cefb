package app.tasks;

/**
 * A task for a target, chosen by an index. The only caller posts index 23 for a work controller;
 * that task's body is not in the code, so running it does nothing.
 */
public final class IndexedRunnable implements Runnable {

    /** Selects the task. */
    public final int index;
    /** Object the task is for. */
    public final Object target;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
    }
}
