package in.coral.met.activity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Runs until the next half-hour demand interval on RaisingDemandActivity: each second it shows the
 * time left in txtTimeLeftDemand, and when the interval closes it fetches the demand figures
 * again, which starts the next timer.
 */
public final class DemandTimer extends CountDownTimer {
    public final RaisingDemandActivity activity;

    public DemandTimer(RaisingDemandActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long totalSeconds = millisUntilFinished / 1000L;
        activity.txtTimeLeftDemand.setText(String.format(Locale.US, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L));
    }

    @Override
    public void onFinish() {
        activity.txtTimeLeftDemand.setText("00:00");
        if (!activity.isFinishing()) {
            activity.fetchConsumerLoad();
        }
    }
}
