package in.coral.met.activity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down to the end of the day on RaisingDemandActivity, writing HH:MM:SS into txtTimeLeft
 * every second.
 */
public final class DayCountdownTimer extends CountDownTimer {
    public final RaisingDemandActivity activity;

    public DayCountdownTimer(RaisingDemandActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long totalSeconds = millisUntilFinished / 1000L;
        activity.txtTimeLeft.setText(String.format(Locale.US, "%02d:%02d:%02d",
                totalSeconds / 3600L, totalSeconds % 3600L / 60L, totalSeconds % 60L));
    }

    @Override
    public void onFinish() {
        // Set explicitly because the last tick can leave a non-zero value on screen.
        activity.txtTimeLeft.setText("00:00:00");
    }
}
