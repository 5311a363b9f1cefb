/*
 * Replaces the auto-extract result on the capture screen with a failure message, finding the view
 * through the rootView of holder's activity each time it runs.
 */
package in.coral.met.activity;

import androidx.appcompat.widget.AppCompatTextView;

import in.coral.met.R;

public final class CaptureFailedRunnable implements Runnable {
    public final GlobalCaptureActivity.CaptureHolder holder;

    public CaptureFailedRunnable(GlobalCaptureActivity.CaptureHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppCompatTextView autoextract_value = this.holder.activity.rootView.findViewById(R.id.autoextract_value);
        autoextract_value.setText("Unable to extract!");
    }
}
