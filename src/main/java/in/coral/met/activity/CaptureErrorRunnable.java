/*
 * Shows a short capture-error toast on the capturing activity; CaptureCallback.onError posts it to
 * the main thread for two screens.
 */
package in.coral.met.activity;

import android.widget.Toast;

public final class CaptureErrorRunnable implements Runnable {

    public final CaptureCallback callback;

    public CaptureErrorRunnable(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.listener.activity, "Error taking picture!", Toast.LENGTH_SHORT).show();
    }
}
