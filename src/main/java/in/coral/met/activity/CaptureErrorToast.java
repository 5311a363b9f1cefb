/*
 * Shows a short "Error taking picture!" toast on the activity reached through the callback's
 * listener when run as a Runnable.
 */
package in.coral.met.activity;

import android.widget.Toast;

final class CaptureErrorToast implements Runnable {
    private final CaptureCallback callback;

    CaptureErrorToast(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Toast.makeText(callback.listener.activity, "Error taking picture!", Toast.LENGTH_SHORT).show();
    }
}
