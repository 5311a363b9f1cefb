/** Stand-in for Firebase's task group (invented name app.tasks.TaskGroup): its entry and listener. */
package app.tasks;

public final class TaskGroup {
    private TaskGroup() {
    }

    /** One task of the group. */
    public interface Entry {
    }

    /** Told about the group's tasks. */
    public interface Listener {
    }
}
