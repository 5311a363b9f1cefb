/*
 * Deletes one appliance from the device mapping screen on a dialog click. ApiCalls sends the
 * request, and a successful reply removes that model from the activity's list, refreshes the
 * adapter and closes the activity's dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import app.network.callbacks.ApiCalls;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.models.ApplianceModel;
import com.google.gson.JsonObject;

public final class DeleteApplianceClickListener implements DialogInterface.OnClickListener {
    private final DeviceMappingActivity activity;
    private final ApplianceModel model;

    public DeleteApplianceClickListener(DeviceMappingActivity activity, ApplianceModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getApplicationContext();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable t) {
                activity.showToast(" Deletion failed ");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                int responseCode = response.code();
                // Codes from 310 up are failures, except 422, which is handled as success. Codes
                // below 310 remove the item: 404 shows the failure toast, while 200 or 422 removes
                // it.
                if (responseCode >= 310 && responseCode != 422) {
                    activity.showToast(" Deletion failed ");
                } else {
                    // remove uses ApplianceModel equality; if no matching entry is found, nothing
                    // is removed, but the adapter is still refreshed and the dialog closed.
                    activity.appliances.remove(model);
                    activity.adapter.notifyDataSetChanged();
                    activity.dialog.dismiss();
                }
            }
        };
        ApiCalls.deleteAppliance(model, callback);
    }
}
