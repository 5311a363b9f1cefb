/*
 * Handles the actual-watts reply for ApplianceAuditActivity. It always hides the progress bar,
 * then shows either the server's error as a toast or the measured wattage in the power field.
 */
package in.coral.met.activity;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class ApplianceActualWattsCallback implements Callback<JsonObject> {
    public final ApplianceAuditActivity activity;

    public ApplianceActualWattsCallback(ApplianceAuditActivity applianceAuditActivity) {
        this.activity = applianceAuditActivity;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        ApplianceAuditActivity applianceAuditActivity = this.activity;
        applianceAuditActivity.progressBar.setVisibility(8);
        JsonObject body = apiResponse.body();
        if (body != null) {
            // "error" wins when both keys are present. A null body, or a body with neither key,
            // changes nothing but the progress bar.
            if (body.has("error")) {
                // get returns a JsonElement, so the toast shows its JSON text; a string error
                // keeps its quotes.
                applianceAuditActivity.showToast("" + body.get("error"));
            } else if (body.has("actualWatts")) {
                applianceAuditActivity.power.setText("Actual Watts : " + body.get("actualWatts").getAsString());
            }
        }
    }

    @Override
    public final void onFailure(Call<JsonObject> apiCall, Throwable th) {
        this.activity.progressBar.setVisibility(8);
        // The failure is only logged at debug level, and the user sees no message.
        Log.d("resp", th.toString());
    }
}
