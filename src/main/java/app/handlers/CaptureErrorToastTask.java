/*
 * A Runnable that shows a short toast on the bill reduction activity asking the user to recapture.
 * Run it on the UI thread, since a toast needs a looper.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.BillReductionActivity;

public final class CaptureErrorToastTask implements Runnable {
  public final BillReductionActivity activity;

  public CaptureErrorToastTask(BillReductionActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    Toast.makeText(activity, "Error in capturing. Please Recapture",
                   Toast.LENGTH_SHORT).show();
  }
}
