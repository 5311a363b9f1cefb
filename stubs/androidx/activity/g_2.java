/** Stand-in for an activity-library internal (obfuscated name androidx.activity.g_2) that androidx.activity.SwitchTaskRunnable code 1 runs; the served library keeps its own, so nothing in this build creates one. a runs the task it holds. */
package androidx.activity;

public final class g_2 {
    public final Runnable task;

    public g_2(Runnable task) {
        this.task = task;
    }

    public static void a(g_2 holder) {
        holder.task.run();
    }
}
