package in.coral.met.activity;

import android.os.CountDownTimer;

import app.util.AppUtils;

/**
 * One-second countdown that writes the ADR event status into DemandResponseActivity.tvADRInfo:
 * time left to the start while the event is ahead, time left to the end once it has started.
 */
public final class AdrCountdownTimer extends CountDownTimer {
    public final DemandResponseActivity activity;
    public final long startTime;
    public final long currentTime;
    public final long endTime;
    public final String adrStartTime;

    /** All times are epoch milliseconds fixed at construction; adrStartTime is the raw start. */
    public AdrCountdownTimer(DemandResponseActivity activity, long millisInFuture, long startTime, long currentTime,
                             long endTime, String adrStartTime) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.endTime = endTime;
        this.adrStartTime = adrStartTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String timeLeft = AppUtils.formatElapsed(millisUntilFinished);
        if (startTime > currentTime) {
            activity.tvADRInfo.setText("ADR Event will start in " + timeLeft);
        } else {
            activity.tvADRInfo.setText("ADR Event started at " + AppUtils.formatLocalDateTime(adrStartTime)
                    + " ends in " + timeLeft);
        }
    }

    @Override
    public void onFinish() {
        if (startTime > currentTime) {
            activity.tvADRInfo.setText("ADR Event has started");
        } else {
            activity.tvADRInfo.setText("ADR Event has ended");
        }
    }
}
