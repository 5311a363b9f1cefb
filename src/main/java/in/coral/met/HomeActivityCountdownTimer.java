/*
 * Drives a repeating countdown to the next refresh, updating elapsed and remaining time on the
 * home screen every second. When a run finishes, it starts a new timer that ends on the next
 * multiple of refreshInterval, measured on the epoch clock, and stores it in the activity's st
 * field.
 */
package in.coral.met;

import android.os.CountDownTimer;

public final class HomeActivityCountdownTimer extends android.os.CountDownTimer {
    public final HomeActivity activity;

    public HomeActivityCountdownTimer(HomeActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Restart timer
        HomeActivity homeActivity = this.activity;
        // The new run lasts until the next boundary. For example, with a 900000 ms interval and
        // currentTimeMillis % 900000 = 120000, the next run is 780000 ms.
        long nextInterval = homeActivity.refreshInterval - (System.currentTimeMillis() % homeActivity.refreshInterval);
        homeActivity.st = new HomeActivityCountdownTimer(homeActivity, nextInterval);
        homeActivity.st.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Elapsed time is counted from the start of the interval, not from when this timer began.
        // A shorter first run therefore still shows time since the boundary.
        long timeElapsedMillis = this.activity.refreshInterval - millisUntilFinished;
        long minutesElapsed = timeElapsedMillis / 1000 / 60;
        long secondsElapsed = (timeElapsedMillis / 1000) % 60;
        long minutesLeft = millisUntilFinished / 1000 / 60;
        long secondsLeft = (millisUntilFinished / 1000) % 60;
        HomeActivity a = this.activity;
        a.txtTimeElapsed.setText(String.format("Elapsed Time: %02d:%02d s", minutesElapsed, secondsElapsed));
        a.txtTimeLeftDemand.setText(String.format("Time Left: %02d:%02d s", minutesLeft, secondsLeft));
        // These calls replace the labelled texts set just above, so both views end up showing
        // plain mm:ss.
        a.txtTimeElapsed.setText(String.format("%02d:%02d", minutesElapsed, secondsElapsed));
        a.txtTimeLeftDemand.setText(String.format("%02d:%02d", minutesLeft, secondsLeft));
    }
}
