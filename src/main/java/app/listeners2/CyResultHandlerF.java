package app.listeners2;

import app.util.DialogUtils;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.models.ConfigureSmartSwitchMainRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Reply to configuring the switch names and zones of a smart board from the room controller: an
 * accepted reply confirms and closes the sheet; otherwise the user is told and can retry.
 */
public final class CyResultHandlerF implements Callback<JsonObject> {
    public final RoomControllerBottomSheet sheet;
    public final ConfigureSmartSwitchMainRequest request;

    public CyResultHandlerF(RoomControllerBottomSheet sheet, ConfigureSmartSwitchMainRequest request) {
        this.sheet = sheet;
        this.request = request;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            DialogUtils.showToast(0, "Switches configured");
            if (sheet.isAdded()) {
                sheet.dismiss();
            }
        } else {
            DialogUtils.showToast(0, "Unable to configure the switches");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        DialogUtils.showToast(0, "Unable to configure the switches");
    }
}
