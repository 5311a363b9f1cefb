/*
 * Runnable that calls refreshCapture on the given GlobalCaptureActivity each time it runs, so the
 * refresh can be scheduled.
 */
package app.handlers;

import in.coral.met.activity.GlobalCaptureActivity;

public final class GlobalCaptureRefreshTask implements Runnable {
    public final GlobalCaptureActivity activity;

    public GlobalCaptureRefreshTask(GlobalCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshCapture();
    }
}
