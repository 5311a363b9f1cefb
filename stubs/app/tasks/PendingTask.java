/** Stand-in for a deferred task run by androidx.activity.SwitchTaskRunnable (invented name app.tasks.PendingTask). */
package app.tasks;

public interface PendingTask {
    void execute();
}
