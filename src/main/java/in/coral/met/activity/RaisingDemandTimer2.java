/*
 * Counts down a given number of milliseconds in one-second ticks and writes the time left into
 * RaisingDemandActivity's txtTimeLeft as hours, minutes and seconds.
 */
package in.coral.met.activity;

import android.os.CountDownTimer;

public final class RaisingDemandTimer2 extends CountDownTimer {
    public final RaisingDemandActivity activity;
    public RaisingDemandTimer2(RaisingDemandActivity raisingDemandActivity, long j) {
        super(j, 1000L);
        this.activity=raisingDemandActivity;
    }

    @Override
    public final void onFinish() {
        activity.txtTimeLeft.setText("00:00:00");
    }

    @Override
    public final void onTick(long j) {
        // Example: 3,725,000 ms left gives ss 3725, hh 1, mm 2 and ss 5, shown as 01:02:05. Hours
        // do not wrap at 24, and any partial second is dropped.
        long ss = j / 1000;
        long hh = (ss) / 3600;
        long mm = (ss % 3600) / 60;
        ss = (ss) % 60;
        activity.txtTimeLeft.setText(String.format("%02d:%02d:%02d", hh, mm, ss));
    }
}
