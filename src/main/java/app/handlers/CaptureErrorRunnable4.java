/*
 * Shows a short toast on BijleeAmritGameActivity asking the user to recapture; being a Runnable,
 * it can be posted to the activity's thread.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.BijleeAmritGameActivity;

public final class CaptureErrorRunnable4 implements Runnable {

    public final BijleeAmritGameActivity activity;

    public CaptureErrorRunnable4(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
    }
}
