/*
 * Handles the reply to an appliance power audit request for ApplianceAuditActivity by reading an
 * actualWatts figure into the power view or showing an error. Both p and d first hide
 * displayTimerWrapper. d also opens a non-cancelable alert asking the user to try again.
 */
package in.coral.met.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogClickListener;
import in.coral.met.R;
import com.google.gson.JsonObject;

public final class ApplianceAuditCallback implements nh.d_2<JsonObject> {
    public final ApplianceAuditActivity activity;

    public ApplianceAuditCallback(ApplianceAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        activity.displayTimerWrapper.setVisibility(View.GONE);
        // Values of response.a.e below 310, plus 422, take the parsing branch. Any other value,
        // such as 500, shows the failure toast without reading the body.
        if (response.a.e < 310 || response.a.e == 422) {
            JsonObject jsonResponse = response.b;
            if (jsonResponse != null) {
                try {
                    // An error entry wins over actualWatts, so a body carrying both shows only the
                    // error. A body with neither changes nothing.
                    if (jsonResponse.has("error")) {
                        activity.showToast("" + jsonResponse.get("error"));
                    } else if (jsonResponse.has("actualWatts")) {
                        activity.power.setText("Actual Watts : " + jsonResponse.get("actualWatts").getAsString());
                    }
                } catch (Exception exception) {
                    androidx.activity.AppHelpers.printAndReport(exception, exception);
                }
            }
        } else {
            activity.showToast(" Power updation failed ");
        }
    }

    @Override
    public void d(nh.b_2<JsonObject> call, Throwable t) {
        activity.showToast(" Power updation failed ");
        activity.displayTimerWrapper.setVisibility(View.GONE);
        new AlertDialog.Builder(activity.activityContext, R.style.AlertDialogTheme).setTitle("Alert").setMessage("Device Connectivity error, please try again").setCancelable(false).setPositiveButton("ok", new DialogClickListener(this, 5)).show();
    }
}
