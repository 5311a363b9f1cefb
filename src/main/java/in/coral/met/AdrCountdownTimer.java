/*
 * Counts down one second at a time and writes an ADR event message into the home screen's
 * tvADRInfo view. The three timestamps are fixed at construction and only choose the message. When
 * startTime exceeds endTime the text counts toward the start. When currentTime exceeds endTime it
 * counts toward the end. Otherwise neither onTick nor onFinish changes the text.
 */
package in.coral.met;

import android.os.CountDownTimer;
import android.util.Log;

import app.util.AppUtils;

public final class AdrCountdownTimer extends CountDownTimer {

   public final HomeActivity activity;
   public final long startTime;
   public final long endTime;
   public final long currentTime;
   public final String adrStartTime;

   public AdrCountdownTimer(HomeActivity activity, long millisInFuture, long startTime, long endTime, long currentTime, String adrStartTime) {
      // millisInFuture is the full countdown length; ticks come every 1000 ms, so the text
      // refreshes once per second.
      super(millisInFuture, 1000L);
      this.activity = activity;
      this.startTime = startTime;
      this.endTime = endTime;
      this.currentTime = currentTime;
      this.adrStartTime = adrStartTime;
   }

   @Override
   public final void onFinish() {
      HomeActivity home = this.activity;
      long start = this.startTime;
      long end = this.endTime;
      // Uses the same branch test as onTick, so the final message matches the countdown shown
      // before it.
      if(start > end) {
         home.tvADRInfo.setText("ADR Event has started");
      } else if(this.currentTime > end) {
         home.tvADRInfo.setText("ADR Event has ended");
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      String timeLeft = AppUtils.formatElapsed(millisUntilFinished);
      Log.d("ADRTesting", "tl: " + timeLeft);
      HomeActivity home = this.activity;
      long start = this.startTime;
      long end = this.endTime;
      if(start > end) {
         StringBuilder startBuilder = new StringBuilder("ADR Event will start in ");
         startBuilder.append(timeLeft);
         home.tvADRInfo.setText(startBuilder.toString());
      } else if(this.currentTime > end) {
         StringBuilder endBuilder = new StringBuilder("ADR Event started at ");
         // Only adrStartTime goes into the text, through formatLocalDateTime; the long fields only
         // pick the branch.
         endBuilder.append(AppUtils.formatLocalDateTime(this.adrStartTime));
         endBuilder.append(" ends in ");
         endBuilder.append(timeLeft);
         home.tvADRInfo.setText(endBuilder.toString());
      }

   }
}
