/*
 * Shows a short toast on CapacitorInfoActivity asking the user to recapture; as a Runnable, it can
 * be queued to run later.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.CapacitorInfoActivity;

public final class CaptureErrorRunnable implements Runnable {
    public final CapacitorInfoActivity activity;

    public CaptureErrorRunnable(CapacitorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
    }
}
