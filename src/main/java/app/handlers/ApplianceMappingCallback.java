/*
 * Handles the result of a device mapping request for the appliance manager. It first turns loading
 * off, then reports success, an error in the body, or failure. On success it also closes the
 * mapping dialog and refreshes the devices.
 */
package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceMappingCallback
        implements d_2<JsonObject> {

    public final ApplianceManagerV2 manager;

    public ApplianceMappingCallback(ApplianceManagerV2 manager) {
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
        // Only 200 and 422 are accepted, and an accepted body that has an error key still counts
        // as a failure. Example: 201 gives Update failed.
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
            manager.showToast(" Update failed ");
        }
    }

    @Override
    public void d(
            b_2<JsonObject> call,
            Throwable error
    ) {
        JSONObject object = ApplianceManagerV2.jsonPayload;

        manager.showLoading(false);
        manager.showToast(" Update failed ");
    }
}
