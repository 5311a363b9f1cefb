package handlers;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Result of a smart switch command from the room controller: only a refused or failed command is
 * reported to the user.
 */
public final class SwitchControlHandler implements Callback<JsonObject> {

    public SwitchControlHandler() {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!response.isSuccessful()) {
            DialogUtils.showToast(0, "Unable to control the switch");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        DialogUtils.showToast(0, "Unable to control the switch");
    }
}
