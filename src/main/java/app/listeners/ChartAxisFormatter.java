/*
 * Formats chart axis values as month labels: the value is truncated to an index into
 * ChartActivity.monthNumbers, and the month before the stored one is shown.
 */
package app.listeners;

import in.coral.met.ChartActivity;

public final class ChartAxisFormatter extends m4.c_2 {

    public final ChartActivity activity;

    public ChartAxisFormatter(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public String a(float value) {
        // Example: index 3 holding 1 gives 0, which wraps to "12"; holding 7 gives "6". A value of
        // 2.9 reads index 2.
        return String.valueOf(this.activity.monthNumbers.get((int) value).intValue() - 1 == 0 ? 12 : this.activity.monthNumbers.get((int) value).intValue() - 1);
    }
}
