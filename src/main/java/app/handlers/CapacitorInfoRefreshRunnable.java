package app.handlers;

import in.coral.met.activity.CapacitorInfoActivity;

/**
 * A Runnable wrapper around showCapturedPhoto. It holds no state besides the activity.
 */
public final class CapacitorInfoRefreshRunnable implements Runnable {
    public final CapacitorInfoActivity activity;

    public CapacitorInfoRefreshRunnable(CapacitorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showCapturedPhoto();
    }
}
