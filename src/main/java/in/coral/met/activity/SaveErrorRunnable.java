/*
 * Shows a short save-failure toast on the capturing activity; CaptureCallback posts it when
 * writing the frame to photoFile fails.
 */
package in.coral.met.activity;

import android.widget.Toast;

public final class SaveErrorRunnable implements Runnable {

    public final CaptureCallback callback;

    public SaveErrorRunnable(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.listener.activity, "Unable to save picture!", Toast.LENGTH_SHORT).show();
    }
}
