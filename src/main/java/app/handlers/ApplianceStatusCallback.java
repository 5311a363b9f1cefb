package app.handlers;

import android.app.ProgressDialog;

import in.coral.met.activity.ApplianceManagerV2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Reply to switching a smart appliance on or off from the appliance screen: closes the progress
 * dialog and tells the user whether the device took the command; on success the appliance list
 * reloads with the new state.
 */
public final class ApplianceStatusCallback implements Callback<JsonObject> {
    public final ApplianceManagerV2 manager;
    public final ProgressDialog dialog;

    public ApplianceStatusCallback(ApplianceManagerV2 manager, ProgressDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        dialog.dismiss();
        if (response.isSuccessful()) {
            manager.showToast("Device status updated");
            manager.loadAppliances();
        } else {
            manager.showToast("Unable to change device status");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        dialog.dismiss();
        manager.showToast("Unable to change device status");
    }
}
