/*
 * Waits 10 seconds, then blinks scanHelpTextView red and back to green. It then starts a fresh
 * 10-second timer, so the blink repeats about every 10 seconds while the timers keep finishing.
 */
package in.coral.met;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class HelpBlinkTimer extends CountDownTimer {

   public final ScanMeterActivity activity;

   public HelpBlinkTimer(ScanMeterActivity activity) {
      super(10000L, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      // Alpha runs 0 to 1 in 50 ms after a 20 ms offset, reversing direction on each of 20
      // repeats, so 21 passes in all.
      Animation blink = new AlphaAnimation(0.0F, 1.0F);
      blink.setDuration(50L);
      blink.setStartOffset(20L);
      blink.setRepeatMode(Animation.REVERSE);
      blink.setRepeatCount(20);
      blink.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public final void onAnimationEnd(Animation animation) {
            HelpBlinkTimer.this.activity.scanHelpTextView.setTextColor(HelpBlinkTimer.this.activity.getResources().getColor(R.color.green));
         }

         @Override
         public final void onAnimationRepeat(Animation animation) {
         }

         @Override
         public final void onAnimationStart(Animation animation) {
            HelpBlinkTimer.this.activity.scanHelpTextView.setTextColor(HelpBlinkTimer.this.activity.getResources().getColor(R.color.red));
         }
      });
      this.activity.scanHelpTextView.startAnimation(blink);
      // Replacing idleTimer keeps the activity's field pointing at the timer that is actually
      // running.
      this.activity.idleTimer = new HelpBlinkTimer(this.activity);
      this.activity.idleTimer.start();
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
