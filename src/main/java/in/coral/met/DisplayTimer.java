/*
 * Shows a 20-second countdown in the scan screen's displayTimer view, updated every second, and
 * hides displayTimerWrapper (View.GONE) when the time is up.
 */
package in.coral.met;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class DisplayTimer extends CountDownTimer {

   public final ScanMeterActivity activity;

   public DisplayTimer(ScanMeterActivity activity) {
      super(20000L, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      this.activity.displayTimerWrapper.setVisibility(8);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      TextView displayTimer = this.activity.displayTimer;
      // Whole seconds left go after a "00:" prefix. For example, 15400 ms gives 15.
      androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder("00:"), (int)(millisUntilFinished / 1000L), displayTimer);
   }
}
