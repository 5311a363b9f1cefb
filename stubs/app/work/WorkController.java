/** Stand-in for a worker controller (invented name app.work.WorkController): its task queue. */
package app.work;

import android.os.Handler;

public class WorkController {
    /** Queue the controller's tasks are posted to. */
    public final Handler taskQueue;

    public WorkController(Handler taskQueue) {
        this.taskQueue = taskQueue;
    }
}
