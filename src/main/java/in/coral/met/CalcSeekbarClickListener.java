/*
 * Steps a seekbar down by one, or up by one, depending on the action code. Action 0 raises the
 * units seekbar, stopping at 1000000. Any other action lowers the days seekbar, stopping at 0.
 */
package in.coral.met;

import android.view.View;

public final class CalcSeekbarClickListener implements View.OnClickListener {
    public final int action;
    public final CalcActivity activity;
    public CalcSeekbarClickListener(CalcActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            default:
                // The check keeps the days progress from going below zero, the lower end of the
                // range CalcDateClickListener's step-up works within.
                if (activity.days_seekbar.getProgress() > 0) {
                    activity.days_seekbar.setProgress(activity.days_seekbar.getProgress()-1);
                }
                break;
            case 0:
                if (activity.unitsSeekbarV.getProgress() < 1000000) {
                    activity.unitsSeekbarV.setProgress(activity.unitsSeekbarV.getProgress()+1);
                }
                break;
        }
    }
}
