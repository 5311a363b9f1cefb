package in.coral.met.fragment;

import android.text.TextUtils;
import android.view.View;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

/**
 * Handles the schedule submit reply. A body with a non-empty "error" entry never reaches the
 * success toast.
 */
public final class ScheduleSubmitCallback implements d_2<JsonObject> {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleSubmitCallback(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(b_2<JsonObject> call, Throwable t) {
        this.fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public final void p(b_2<JsonObject> call, a0_2<JsonObject> jsonResponse) {
        this.fragment.progressBar.setVisibility(View.GONE);
        try {
            // A null body returns without any message and leaves the sheet open.
            if (jsonResponse.b == null) {
                return;
            }
            // Text containing "Timer" opens the remove dialog for the timer type; any
            // other non-empty error is shown as a toast, and an empty one counts as success.
            if (!TextUtils.isEmpty(jsonResponse.b.get("error").getAsString()) && jsonResponse.b.get("error").getAsString().contains("Timer")) {
                SmartConnectionScheduleBottomSheetFragment.showRemoveDialog(this.fragment, this.fragment.timerType, jsonResponse.b.get("error").getAsString());
                return;
            } else if (!TextUtils.isEmpty(jsonResponse.b.get("error").getAsString())) {
                DialogUtils.showToast(0, jsonResponse.b.get("error").getAsString());
                return;
            }
        } catch (Exception e) {
            // Reached when the body carries no readable "error" entry, as with an empty one
        }
        DialogUtils.showToast(0, "Smart connection scheduled successfully");
        // The callback is optional, and the sheet is dismissed whether or not one is set.
        if (this.fragment.callback != null) {
            this.fragment.callback.onScheduleSubmit();
        }
        this.fragment.dismiss();
    }
}
