/*
 * Handles the reply to starting a device audit from DeviceMappingActivity. On code 200 or 422 it
 * reads auditId from the body and saves it in preferences. It then opens ApplianceManagerV2 in
 * audit mode. The other outcomes show a toast and leave the user on the screen.
 */
package app.handlers;

import android.content.Intent;

import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.DeviceMappingActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import org.json.JSONObject;

import com.google.gson.JsonObject;

public final class DeviceAuditStartCallback implements d_2<JsonObject> {
    public final DeviceMappingActivity activity;

    public DeviceAuditStartCallback(DeviceMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        DeviceMappingActivity activity = this.activity;
        // Loading is hidden before any branch, so it clears even when the body later fails to
        // parse.
        activity.showLoading(false);
        int statusCode = response.a.e;
        if (statusCode == 422 || statusCode == 200) {
            activity.showToast(" Audit started Successfully ");
            JsonObject body = response.b;
            // The success toast has already been shown at this point, so a body without auditId
            // shows a second, failed toast.
            if (body != null && body.has("auditId")) {
                try {
                    String jsonString = body.toString();
                    // The Gson body is serialized and reparsed with org.json to read the id as a
                    // string, and a parse failure lands in the catch.
                    String auditId = new JSONObject(jsonString).getString("auditId");
                    // The id is saved before the next screen starts, so it is already stored when
                    // ApplianceManagerV2 opens.
                    App.getPrefManager().saveAuditId(auditId);
                    Intent intent = new Intent(activity.self, ApplianceManagerV2.class);
                    // isAudit true and IsSmart_Plug_Audit false are passed as extras to
                    // ApplianceManagerV2.
                    intent.putExtra("isAudit", true);
                    intent.putExtra("IsSmart_Plug_Audit", false);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // A parse exception is only printed, so no screen opens and no failure toast
                    // appears.
                    e.printStackTrace();
                }
            } else {
                activity.showToast(" failed ");
            }
        } else {
            activity.showToast(" failed ");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        DeviceMappingActivity activity = this.activity;
        activity.showLoading(false);
        activity.showToast(" Update failed ");
    }
}
