/*
 * Handles the reply to an unmapping request for SmartConnectionInsightsActivity, closing the
 * progress dialog first in both p and d. A body without an "error" member clears
 * AppUtils.cachedValue, shows success, opens HomeActivity and finishes the insights screen.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;

import in.coral.met.HomeActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;

import app.util.AppUtils;
import app.util.DialogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

public final class SmartConnectionUnmapCallback implements nh.d_2<JsonObject> {
    public final SmartConnectionInsightsActivity activity;
    public final ProgressDialog progressDialog;

    public SmartConnectionUnmapCallback(SmartConnectionInsightsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        progressDialog.dismiss();

        JsonObject response = apiResponse.b;
        // A null body ends the call silently after the dismissal, with no toast.
        if(response == null) return;

        // Success depends only on "error" being absent; apiResponse.a is not consulted here.
        JsonElement error = response.get("error");
        if(error == null) {
            AppUtils.cachedValue = "";
            DialogUtils.showToast(0, "Unmapping success");
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            DialogUtils.showToast(0, "Unmapping failed: " + error.getAsString());
        }
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable t) {
        progressDialog.dismiss();
        DialogUtils.showToast(0, "Unmapping failed");
    }
}
