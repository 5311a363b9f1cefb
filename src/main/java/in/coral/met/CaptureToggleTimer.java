/*
 * Each time its interval runs out, flips ScanMeterActivity between live capture and stopped,
 * relabels the capture_py_live button to match, then starts a new timer of liveCaptureInterval.
 * The toggling therefore repeats as long as each new timer is allowed to finish.
 */
package in.coral.met;

import android.os.CountDownTimer;

public final class CaptureToggleTimer extends CountDownTimer {

   public final ScanMeterActivity activity;

   public CaptureToggleTimer(ScanMeterActivity activity, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      ScanMeterActivity scanActivity = this.activity;
      // XOR with true negates the flag, so this branch runs when live capture is currently off.
      if(scanActivity.liveCaptureActive ^ true) {
         scanActivity.liveCaptureActive = true;
         scanActivity.capture_py_live.setText("Stop");
      } else {
         scanActivity.liveCaptureActive = false;
         scanActivity.capture_py_live.setText("Capture Live");
      }

      // Storing the new timer in liveTimer keeps the activity pointing at the one currently
      // running.
      scanActivity.liveTimer = new CaptureToggleTimer(scanActivity, scanActivity.liveCaptureInterval);
      scanActivity.liveTimer.start();
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
