/*
 * Handles a device mapping reply in HomeAuditActivity. It follows the same rules as
 * HomeAuditMappingCallback, with " failed " as the failure text.
 */
package app.handlers;

import in.coral.met.activity.HomeAuditActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class HomeAuditMappingRetryCallback implements d_2<JsonObject> {
    public final HomeAuditActivity activity;

    public HomeAuditMappingRetryCallback(HomeAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        HomeAuditActivity activity = this.activity;
        // Loading is cleared on the UI thread first, whatever the outcome.
        activity.showLoadingOnUiThread(false);
        int code = response.a.e;
        // Codes other than 200 and 422 show " failed " and keep the dialog open for another try.
        if (code != 422 && code != 200) {
            activity.showToast(" failed ");
            return;
        }
        JsonObject body = response.b;
        // An "error" key fails even under code 200. A null body is treated as a successful
        // mapping.
        if (body != null && body.has("error")) {
            activity.showToast(" Device Mapping Failed ");
        } else {
            activity.showToast(" Device Mapped Successfully ");
            // The dialog closes before loadAppliances, so the reloaded appliances appear once the
            // mapping succeeds.
            activity.dialog.dismiss();
            activity.loadAppliances();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        HomeAuditActivity activity = this.activity;
        activity.showLoadingOnUiThread(false);
        // The toast matches the rejected-code branch, so both failure routes show " failed ".
        activity.showToast(" failed ");
    }
}
