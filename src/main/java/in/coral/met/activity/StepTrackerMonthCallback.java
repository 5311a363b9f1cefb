/*
 * Puts this month's total steps into StepTrackerActivity with a # prefix when response.b is
 * non-null, so 5200 shows as #5200. d does nothing, so a failed call leaves the earlier text.
 */
package in.coral.met.activity;

import in.coral.met.models.StepsMainResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class StepTrackerMonthCallback implements d_2<StepsMainResp> {
    public final StepTrackerActivity activity;
    public StepTrackerMonthCallback(StepTrackerActivity activity) { this.activity = activity; }

    @Override
    public void p(b_2<StepsMainResp> call, a0_2<StepsMainResp> response) {
        if (response.b != null) {
            StepsMainResp resp = response.b;
            activity.txtThisMonthStepCounts.setText("#" + resp.totalSteps);
        }
    }

    @Override
    public void d(b_2<StepsMainResp> call, Throwable t) {

    }
}
