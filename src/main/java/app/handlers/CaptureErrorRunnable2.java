/*
 * Shows a short toast on GlobalCaptureActivity asking the user to recapture after a capture error,
 * packaged as a Runnable so it can be posted.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.GlobalCaptureActivity;

public final class CaptureErrorRunnable2 implements Runnable {
    public final GlobalCaptureActivity activity;

    public CaptureErrorRunnable2(GlobalCaptureActivity globalCaptureActivity) {
        this.activity = globalCaptureActivity;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
    }
}
