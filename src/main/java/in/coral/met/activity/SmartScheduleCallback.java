package in.coral.met.activity;

import android.text.TextUtils;
import android.view.View;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

/**
 * Reports the result of a smart schedule request.
 */
public final class SmartScheduleCallback implements nh.d_2<JsonObject> {

    public final SmartConnectionSettingsActivity activity;
    public final String units;

    public SmartScheduleCallback(SmartConnectionSettingsActivity activity, String units) {
        this.activity = activity;
        this.units = units;
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        SmartConnectionSettingsActivity activity0 = this.activity;

        activity0.progressBar.setVisibility(View.GONE);

        // a body without an "error" entry fails below and is treated as success
        try {
            if (response.b != null) {
                // Only an error mentioning "Scheduler" opens the remove dialog for the current
                // schedulerType. Any other error text is shown as a toast, and an empty one counts
                // as success.
                if (!TextUtils.isEmpty(response.b.get("error").getAsString()) && (response.b.get("error").getAsString()).contains("Scheduler")) {
                    SmartConnectionSettingsActivity.showRemoveDialog(activity0, activity0.schedulerType, response.b.get("error").getAsString());
                } else if (!TextUtils.isEmpty(response.b.get("error").getAsString())) {
                    DialogUtils.showToast(0, response.b.get("error").getAsString());
                } else {
                    DialogUtils.showToast(0, "Smart scheduled successfully for " + this.units + " units");
                    activity0.finish();
                }
            }
        } catch (Exception e) {
            DialogUtils.showToast(0, "Smart scheduled successfully for " + this.units + " units");
            // The screen closes only on this success path.
            activity0.finish();
        }
    }
}
