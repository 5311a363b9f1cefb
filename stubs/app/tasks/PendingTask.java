/** Stand-in for a deferred task run by androidx.activity.b_2 (invented name app.tasks.PendingTask). */
package app.tasks;

public interface PendingTask {
    void execute();
}
