/** Stand-in for a scheduled-task context (invented name app.sync.SyncContext): a TaskHandle cancels its ManagedTask. */
package app.sync;

/**
 * Tasks and their handles.
 */
public final class SyncContext {
    private SyncContext() {
    }

    /** A task: started once it runs, cancelled when its handle cancels it. */
    public static class ManagedTask {
        public volatile boolean started;
        public volatile boolean cancelled;
    }

    /** The handle of a task. */
    public static class TaskHandle {
        public final ManagedTask task;

        public TaskHandle(ManagedTask task) {
            this.task = task;
        }

        public void cancel() {
            task.cancelled = true;
        }
    }
}
