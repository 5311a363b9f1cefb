/*
 * Makes the scan help text on GlobalCaptureActivity blink after each ten-second wait, in a loop
 * that renews itself. Each timer runs 10000 ms and ticks every second with no effect. It then
 * starts a blink animation and begins a fresh timer stored in activity.blinkTimer.
 */
package in.coral.met.activity;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import in.coral.met.R;

public final class ScanHelpBlinkTimer extends CountDownTimer {
    public final GlobalCaptureActivity activity;

    public ScanHelpBlinkTimer(GlobalCaptureActivity activity) {
        super(10000L, 1000L);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long arg0) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(50L);
        anim.setStartOffset(20L);
        // Mode 2 is Animation.REVERSE, so the alpha fades in and then back out. A repeatCount of
        // 20 gives 21 passes of 50 ms each.
        anim.setRepeatMode(2);
        anim.setRepeatCount(20);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
                // The text turns red while blinking and green once the animation ends.
                activity.scanHelpTextView.setTextColor(activity.getResources().getColor(R.color.red));
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                activity.scanHelpTextView.setTextColor(activity.getResources().getColor(R.color.green));
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }
        });
        activity.scanHelpTextView.startAnimation(anim);
        // activity.blinkTimer always holds the newest timer, so cancelling that field before it
        // finishes stops the loop.
        activity.blinkTimer = new ScanHelpBlinkTimer(activity);
        activity.blinkTimer.start();
    }
}
