/*
 * Reads the create-schedule reply for SmartConnectionScheduleActivity and picks one of three
 * outcomes from its error entry. Success closes the activity, a timer conflict opens the remove
 * dialog, and any other error text is shown as it is.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.view.View;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

/**
 * Handles the create-schedule reply. Any response or failure hides the progress bar, and the
 * failure path shows a toast.
 */
public final class ScheduleCallback implements nh.d_2<JsonObject> {
    public final SmartConnectionScheduleActivity activity;

    public ScheduleCallback(SmartConnectionScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        this.activity.progressBar.setVisibility(View.GONE);
        try {
            JsonObject responseBody = response.b;
            // A null body only hides the progress bar and shows no message.
            if (responseBody != null) {
                // A response without an "error" entry, or with an empty one, is treated as success
                if (responseBody.get("error") == null || TextUtils.isEmpty(responseBody.get("error").getAsString())) {
                    DialogUtils.showToast(0, "Smart connection scheduled successfully");
                    this.activity.finish();
                } else if (!TextUtils.isEmpty(responseBody.get("error").getAsString()) && response.b.get("error").getAsString().contains("Timer")) {
                    SmartConnectionScheduleActivity.showRemoveDialog(this.activity, this.activity.timerType, response.b.get("error").getAsString());
                } else {
                    DialogUtils.showToast(0, responseBody.get("error").getAsString());
                }
            }
        } catch (Exception e) {
            // An error entry that is JSON null or an object makes getAsString throw, which lands
            // here and shows the generic message.
            DialogUtils.showToast(0, "Something went wrong, please try again");
        }
    }

    @Override
    public void d(nh.b_2 call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }
}
