/*
 * Finishes a SmartConnectionSettingsActivity request with a toast. Both paths hide the progress
 * bar. A failure shows a retry message, while any response, whatever its status or body, shows the
 * message given at construction.
 */
package in.coral.met.activity;

import android.view.View;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class ErrorMessageCallback implements nh.d_2<JsonObject> {

    public final SmartConnectionSettingsActivity activity;
    /**
     * Shown for every response, error statuses included.
     */
    public final String message;

    public ErrorMessageCallback(SmartConnectionSettingsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        this.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, this.message);
    }
}
