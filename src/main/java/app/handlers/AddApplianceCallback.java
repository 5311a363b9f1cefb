/*
 * Handles the reply to an add-appliance request for ApplianceManagerV2. p turns off the loading
 * state and logs the body. If the status is below 300, it reports success, reloads the appliance
 * list and closes the add dialog. d turns off loading and reports failure.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;

import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class AddApplianceCallback implements nh.d_2<JsonObject> {
    public final ApplianceManagerV2 manager;

    public AddApplianceCallback(ApplianceManagerV2 applianceManagerV2) {
        manager = applianceManagerV2;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        manager.setLoading(false);
        Log.d("ADRSaveInfo", "resp:" + App.getGson().toJson(apiResponse.b));

        // A status of 300 or above is a failure.
        if (apiResponse.a.e >= 300) {

            manager.showMessage(" failed ");
            return;
        }

        manager.showMessage(" Added Successfully ");
        manager.loadAppliances();
        manager.addApplianceDialog.dismiss();

        // A set AppUtils.pendingFlag is used only once: it is cleared first, then the screen
        // returns RESULT_OK with an empty Intent and finishes.
        if (AppUtils.pendingFlag) {
            AppUtils.pendingFlag = false;
            manager.setResult(Activity.RESULT_OK, new Intent());
            manager.finish();
        }
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable th) {
        manager.setLoading(false);
        manager.showMessage(" failed ");
    }
}
