/*
 * Shows a short recapture toast on CommercialBillsActivity. run must execute on a thread with a
 * Looper, such as the main thread, as Toast.makeText requires.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.CommercialBillsActivity;

public final class CaptureErrorNotifier implements Runnable {
    public final CommercialBillsActivity activity;

    public CaptureErrorNotifier(CommercialBillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
    }
}
