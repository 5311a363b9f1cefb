/*
 * Reports the result of a schedule removal request for SmartConnectionScheduleActivity with a
 * toast after hiding the progress bar. The reply body is never read.
 */
package in.coral.met.activity;

import android.view.View;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class ScheduleRemovalCallback implements nh.d_2<JsonObject> {
    public final SmartConnectionScheduleActivity activity;

    public ScheduleRemovalCallback(SmartConnectionScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        this.activity.progressBar.setVisibility(View.GONE);
        // An error status is reported as d does.
        if (!response.a()) {
            DialogUtils.showToast(0, "Something went wrong, please try again");
            return;
        }
        // The success toast appears only when response.a() is true. The activity stays open either
        // way.
        DialogUtils.showToast(0, "Schedule Removal successful");
    }

    @Override
    public void d(nh.b_2 call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }
}
