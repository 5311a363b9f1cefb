/*
 * Handles the server reply to an appliance update on ApplianceManagerV2. Every outcome first turns
 * the loading state off. Success shows a message, refreshes the list and closes the activity's
 * dialog. An error code or a network failure shows an update-failed message and leaves the dialog
 * open.
 */
package app.handlers;

import android.content.Intent;

import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

public final class ApplianceUpdateCallback2 implements Callback<JsonObject> {
    public final ApplianceManagerV2 activity;

    public ApplianceUpdateCallback2(ApplianceManagerV2 applianceManagerV2) {
        this.activity = applianceManagerV2;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<JsonObject> apiCall, Throwable th) {
        JSONObject defaultJson = ApplianceManagerV2.DEFAULT_JSON;
        ApplianceManagerV2 applianceManagerV2 = this.activity;
        applianceManagerV2.setLoading(false);
        applianceManagerV2.showMessage(" Update failed ");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        JSONObject defaultJson = ApplianceManagerV2.DEFAULT_JSON;
        ApplianceManagerV2 applianceManagerV2 = this.activity;
        applianceManagerV2.setLoading(false);
        // For example, 200 or 422 is treated as success, while 404 or 500 falls through to the
        // failure message.
        int code = apiResponse.code();
        // Codes below 310, and 422, count as success
        if (code < 310 || code == 422) {
            applianceManagerV2.showMessage(" Updated Successfully ");
            applianceManagerV2.refreshList();
            applianceManagerV2.dialog.dismiss();
            // A set pendingFlag is consumed once: it is cleared, the activity returns RESULT_OK
            // (-1) with an empty intent, and it finishes.
            if (AppUtils.pendingFlag) {
                AppUtils.pendingFlag = false;
                applianceManagerV2.setResult(-1, new Intent());
                applianceManagerV2.finish();
                return;
            }
            return;
        }
        applianceManagerV2.showMessage(" Update failed ");
    }
}
