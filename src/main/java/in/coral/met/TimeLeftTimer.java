/*
 * Counts down in one-second steps, writing the remaining time as HH:MM:SS into HomeActivity's
 * txtTimeLeft view, and ends on "00:00:00".
 */
package in.coral.met;

import android.os.CountDownTimer;

public final class TimeLeftTimer extends CountDownTimer {

   public final HomeActivity activity;

   public TimeLeftTimer(HomeActivity activity, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      this.activity.txtTimeLeft.setText("00:00:00");
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // For example, 3725400 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05".
      // Hours above 99 just widen the first field.
      long totalSeconds = millisUntilFinished / 1000L;
      long hours = totalSeconds / 3600L;
      long minutes = totalSeconds % 3600L / 60L;
      long seconds = totalSeconds % 60L;
      this.activity.txtTimeLeft.setText(String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)));
   }
}
