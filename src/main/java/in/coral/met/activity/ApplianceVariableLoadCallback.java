/*
 * Handles the variable-load reply for ApplianceAuditActivity. It hides the progress bar and, when
 * a body arrives, opens a dialog titled with the server message that lists power change, appliance
 * power and mains power. "Ok" closes through a dismiss listener. "Ignore" goes to an action
 * listener that is given this callback. A failure is only logged.
 */
package in.coral.met.activity;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.DialogActionListener;
import in.coral.met.R;
import in.coral.met.models.ApplianceVariableLoadResp;
import app.listeners.DialogDismissListener;

public final class ApplianceVariableLoadCallback implements Callback<ApplianceVariableLoadResp> {
    public final ApplianceAuditActivity activity;

    public ApplianceVariableLoadCallback(ApplianceAuditActivity applianceAuditActivity) {
        this.activity = applianceAuditActivity;
    }

    @Override
    public final void onResponse(Call<ApplianceVariableLoadResp> apiCall, Response<ApplianceVariableLoadResp> apiResponse) {
        ApplianceAuditActivity applianceAuditActivity = this.activity;
        applianceAuditActivity.progressBar.setVisibility(8);
        if (apiResponse.body() != null) {
            ApplianceVariableLoadResp body = apiResponse.body();
            // Three labelled values are joined, each followed by the unit text " Wats", and the
            // newline labels start the second and third lines.
            String message = androidx.activity.AppHelpers.builderOf(androidx.activity.AppHelpers.builderOf("Power Change: " + body.powerChange + " Wats",
                    "\nAppliance Power: ").append(body.appliancePower).append(" Wats").toString(), "\nMains Power: ")
                    .append(body.mainsPower).append(" Wats").toString();
            // Because setCancelable(false) is set, back presses and outside touches do not close
            // the dialog, so one of the two buttons must be chosen.
            new AlertDialog.Builder(applianceAuditActivity.activityContext, R.style.AlertDialogTheme).setTitle(body.message).setMessage(message)
                    .setCancelable(false).setPositiveButton("Ok", new DialogDismissListener(5))
                    .setNegativeButton("Ignore", new DialogActionListener(this, 4)).show();
        }
    }

    @Override
    public final void onFailure(Call<ApplianceVariableLoadResp> apiCall, Throwable th) {
        this.activity.progressBar.setVisibility(8);
        // The progress bar is hidden so the screen does not stay busy; the error goes only to the
        // debug log.
        Log.d("resp", th.toString());
    }
}
