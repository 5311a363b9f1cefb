/*
 * Handles the server reply to an appliance audit request. It closes the progress dialog, writes
 * the outcome into the shared ApplianceModel's multipleAuditError, multipleAuditStatus and
 * multipleAuditPower strings, and shows a message dialog on the ApplianceManagerV2 screen. A
 * network failure or a body with an "error" key marks the audit FAILED, and a body with
 * "actualWatts" marks it SUCCESS. Only the two response dialogs call onAuditResultConfirmed when
 * the user confirms them.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.util.Log;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class ApplianceAuditCallback2 implements Callback<JsonObject> {
    public final ApplianceManagerV2 applianceManager;
    public final ProgressDialog dialog;
    /**
     * The model is changed in place, so the caller's reference sees the new status strings after
     * the callback runs.
     */
    public final ApplianceModel model;

    public ApplianceAuditCallback2(ApplianceManagerV2 applianceManager, ProgressDialog progressDialog, ApplianceModel model) {
        this.applianceManager = applianceManager;
        this.dialog = progressDialog;
        this.model = model;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        dialog.dismiss();
        Log.d("resp", th.toString());
        StringBuilder sb = new StringBuilder();
        sb.append("Error: ");
        sb.append(th.getMessage());
        model.multipleAuditError = sb.toString();

        model.multipleAuditStatus = "Audit Status: FAILED";
        String msg = "Audit Status: FAILED\nError: " + th.getMessage();
        DialogUtils.showMessageDialog(applianceManager, msg, null);

    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        // The dialog closes before any check. A null body, or a body with neither key, then does
        // nothing more and leaves the model unchanged.
        dialog.dismiss();
        if (apiResponse.body() != null) {
            if (apiResponse.body().has("error")) {
                ApplianceModel model = this.model;
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append("Error - ");
                // get returns a JsonElement, and appending it uses its JSON text, so a string
                // error keeps its quotes, e.g. "Error - \"bad id\"".
                errorMsg.append(apiResponse.body().get("error"));
                model.multipleAuditError = errorMsg.toString();
                model.multipleAuditStatus = "Audit Status: FAILED";//NON-NLS
                DialogUtils.showMessageDialog(applianceManager, this.model.getApplianceDisplayName() + " - Error" + " - " + apiResponse.body().get("error"), new app.util.DialogUtils.Callback() {//NON-NLS
                    @Override
                    public final void onConfirm() {
                        applianceManager.onAuditResultConfirmed();
                    }
                });


            } else if (apiResponse.body().has("actualWatts")) {
                model.multipleAuditError = "Error: NA";//NON-NLS

                ApplianceModel model = this.model;
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append("Actual Watts : ");
                errorMsg.append(apiResponse.body().get("actualWatts").getAsString());
                model.multipleAuditPower = errorMsg.toString();//NON-NLS

                model.multipleAuditStatus = "Audit Status: SUCCESS";//NON-NLS

                // The model is already updated at this point, so the result is kept even when the
                // screen is closing; only the dialog is skipped.
                if (applianceManager.isFinishing() || applianceManager.isDestroyed()) {
                    return;
                }

                int round;
                try {
                    // The reading is rounded for display, e.g. "123.6" becomes 124. A value that
                    // cannot be parsed shows as 0, while multipleAuditPower keeps the raw text.
                    round = Math.round(Float.parseFloat(apiResponse.body().get("actualWatts").getAsString()));
                } catch (Exception e) {
                    e.printStackTrace();
                    round = 0;
                }

                    app.util.DialogUtils.showMessageDialog(applianceManager, this.model.getApplianceDisplayName() + " " + "\n" + "Actual Watts : " + round, new app.util.DialogUtils.Callback() {//NON-NLS
                        @Override
                        public final void onConfirm() {
                            applianceManager.onAuditResultConfirmed();
                        }
                    });


            }
        }
    }
}
