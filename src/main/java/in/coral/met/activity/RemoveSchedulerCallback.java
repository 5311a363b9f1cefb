package in.coral.met.activity;

import android.view.View;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

/**
 * Finishes a schedule removal.
 */
public final class RemoveSchedulerCallback implements nh.d_2<JsonObject> {

    public final SmartConnectionSettingsActivity activity;

    public RemoveSchedulerCallback(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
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
        // Hides the progress bar; an error status is reported as d does, any other answer reports
        // success and reloads the connection details.
        if (!response.a()) {
            DialogUtils.showToast(0, "Something went wrong, please try again");
            return;
        }
        DialogUtils.showToast(0, "Removal successful");
        activity0.loadConnectionDetails();
    }
}
