/*
 * Handles a device mapping result in the same way as ApplianceMappingCallback. The only difference
 * is that rejected codes and d show the toast " failed ".
 */
package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceMappingFailureCallback
        implements d_2<JsonObject> {

    public final ApplianceManagerV2 manager;

    public ApplianceMappingFailureCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(
            b_2<JsonObject> call,
            a0_2<JsonObject> response
    ) {
        JSONObject object = ApplianceManagerV2.jsonPayload;

        manager.showLoading(false);

        int code = response.a.e;
        // A body carrying an error key turns an accepted 200 or 422 into Device Mapping Failed,
        // returning before the mapping dialog is dismissed.
        if (code == 422 || code == 200) {
            JsonObject body = response.b;
            if (body != null && body.has("error")) {
                manager.showToast(" Device Mapping Failed ");
                return;
            }

            manager.showToast(" Device Mapped Successfully ");
            manager.mappingDialog.dismiss();
            manager.refreshDevices();
        } else {
            manager.showToast(" failed ");
        }
    }

    @Override
    public void d(
            b_2<JsonObject> call,
            Throwable error
    ) {
        JSONObject object = ApplianceManagerV2.jsonPayload;

        // In both methods the loading state is turned off before any toast, whatever the outcome.
        manager.showLoading(false);
        manager.showToast(" failed ");
    }
}
