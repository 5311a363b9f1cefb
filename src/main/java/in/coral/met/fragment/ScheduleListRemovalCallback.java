/*
 * Finishes a schedule removal from the schedule list sheet. Both methods hide the progress bar and
 * show a toast, and p also reloads the schedule list.
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ScheduleListRemovalCallback implements d_2<JsonObject> {
    public final SmartConnectionScheduleListBottomSheetFragment fragment;

    public ScheduleListRemovalCallback(SmartConnectionScheduleListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        // The reply is not inspected, so any reply reaching p triggers loadSchedules.
        SmartConnectionScheduleListBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Schedule Removal successful");
        f.loadSchedules();
    }
}
