/*
 * Handles the reply to a schedule-mapping request by asking the connection settings screen to
 * reload its connection details when the call succeeds.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.activity.SmartConnectionSettingsActivity;
import com.google.gson.JsonObject;

public final class ApplianceMapCallback implements Callback<JsonObject> {
    private final SmartConnectionSettingsActivity activity;

    public ApplianceMapCallback(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable error) {
        error.printStackTrace();
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        int responseCode = response.code();
        // 422 counts as success along with 200 and 201, but only with a non-null body; other codes
        // and network failures change nothing on screen.
        if ((responseCode == 422 || responseCode == 200 || responseCode == 201) && response.body() != null) {
            activity.loadConnectionDetails();
        }
    }
}
