/*
 * Sorts a timer reply by its "error" text. A scheduler conflict opens the settings sheet's remove
 * dialog with the scheduler config type, and any other text becomes a toast. An empty text counts
 * as success and refreshes the sheet. minutes is kept only to build the success message.
 */
package in.coral.met.fragment;

import android.text.TextUtils;
import android.view.View;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ScheduleSettingsCallback implements d_2<JsonObject> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;
    public final String minutes;

    public ScheduleSettingsCallback(
            SmartConnectionSettingsBottomSheetFragment fragment,
            String minutes
    ) {
        this.fragment = fragment;
        this.minutes = minutes;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.GONE);
        // Anything thrown inside this try, including by showRemoveDialog or refreshStatus, also
        // lands in the catch below and is reported as success.
        try {
            JsonObject result = response.b;
            // A null b ends here with the progress bar hidden and no message.
            if (result == null) return;
            // The match on "Scheduler" is case-sensitive. For example, an error containing only
            // "scheduler" in lower case becomes a plain toast instead of the dialog.
            if (!TextUtils.isEmpty(result.get("error").getAsString())
                    && result.get("error").getAsString().contains("Scheduler")) {
                SmartConnectionSettingsBottomSheetFragment
                        .showRemoveDialog(f, f.SCHEDULER_CONFIG_TYPE, result.get("error").getAsString());
            } else if (!TextUtils.isEmpty(result.get("error").getAsString())) {
                DialogUtils.showToast(0, result.get("error").getAsString());
            } else {
                DialogUtils.showToast(0, "Smart device connection scheduled successfully for " + minutes + " minutes");
                f.refreshStatus();
            }
            // Any other error text is shown as a toast, and an empty one counts as success.
            return;
        } catch (Exception e) {
            // A reply without a readable "error" entry lands here and counts as success.
            DialogUtils.showToast(0, "Smart device connection scheduled successfully for " + minutes + " minutes");
            f.refreshStatus();
        }
    }
}
