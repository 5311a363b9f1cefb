/** Stand-in for Firebase's delayed executor (invented name app.scheduling.DelayedExecutor): its task type. */
package app.scheduling;

public final class DelayedExecutor {
    private DelayedExecutor() {
    }

    /** A scheduled task, completed by the runnable that wraps it. */
    public interface ExecutorTask {
    }
}
