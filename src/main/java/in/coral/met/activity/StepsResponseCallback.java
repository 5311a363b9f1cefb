/*
 * Shows the step total from a steps response in StepTrackerActivity's txtTodayStepsCount, and uses
 * the activity's own todaySteps instead when that is larger. The d method is empty, so the label
 * keeps its earlier text when d is called.
 */
package in.coral.met.activity;

import androidx.annotation.NonNull;

import in.coral.met.models.StepsMainResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class StepsResponseCallback implements d_2<StepsMainResp> {

    public final StepTrackerActivity activity;

    public StepsResponseCallback(StepTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(@NonNull b_2<StepsMainResp> call, Throwable t) {
    }

    @Override
    public final void p(@NonNull b_2<StepsMainResp> call, @NonNull a0_2<StepsMainResp> response) {
        // A response whose b field is null leaves the label unchanged.
        if (response.b != null) {
            activity.txtTodayStepsCount.setText("#" + response.b.totalSteps);
            // Below the sensor's todaySteps the label shows that count instead, without the
            // '#' prefix.
            if (response.b.totalSteps < activity.todaySteps) {
                activity.txtTodayStepsCount.setText("" + activity.todaySteps);
            }
        }
    }
}
