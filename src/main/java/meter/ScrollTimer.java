package meter;

import android.os.CountDownTimer;

import in.coral.met.simulation.MeterSimulationActivity;

/**
 * Auto-scroll of the simulated meter display: every 3 s the next row of the activity's rows list
 * is shown, wrapping round, until the given duration has passed. The timer runs once; the push
 * button steps through the display afterwards.
 */
public final class ScrollTimer extends CountDownTimer {

    /** Time each row stays on screen. */
    public static final long ROW_MILLIS = 3000L;

    public final MeterSimulationActivity activity;
    public int index = 0;

    public ScrollTimer(MeterSimulationActivity activity, int durationMillis) {
        super(durationMillis, ROW_MILLIS);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.rows.isEmpty() || activity.reading == null) {
            return;
        }
        ReadingRow row = activity.rows.get(index % activity.rows.size());
        activity.reading.setText(row.reading);
        activity.unitText.setText(row.unit);
        activity.unitValue.setText(row.unitValue);
        activity.serialNo.setText(row.serialNo);
        index++;
    }

    @Override
    public void onFinish() {
    }
}
