/*
 * Finishes a schedule removal from the schedule sheet by hiding its progress bar and showing a
 * toast chosen by response.a().
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ScheduleRemovalCallback implements d_2<JsonObject> {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleRemovalCallback(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        fragment.progressBar.setVisibility(View.GONE);
        // An error status is reported as d does.
        if (!response.a()) {
            DialogUtils.showToast(0, "Something went wrong, please try again");
            return;
        }
        // Nothing on the sheet is reloaded after success; only the toast text differs.
        DialogUtils.showToast(0, "Schedule Removal successful");
    }
}
