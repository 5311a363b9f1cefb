/** Stand-in for the app's UI runnable under the invented name camera.TaskRunnable: hands on to app.callback.ActivityRunnable. */
package camera;

import in.coral.met.ScanMeterActivity;

/**
 * Same as app.callback.ActivityRunnable(kind, activity, flag).
 */
public final class TaskRunnable implements Runnable {
    private final Runnable target;

    public TaskRunnable(int kind, ScanMeterActivity activity, boolean flag) {
        this.target = new app.callback.ActivityRunnable(kind, activity, flag);
    }

    @Override
    public void run() {
        target.run();
    }
}
