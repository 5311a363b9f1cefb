/*
 * Deletes one appliance when a dialog button is clicked. It sends the appliance to the server's
 * delete endpoint and, once a response arrives, removes it from the local database, the on-screen
 * list and the running total held by ApplianceManager. The callback reads and changes the
 * manager's displayedAppliances, applianceAdapter and dialog fields directly, so these must be set
 * up before the dialog is shown.
 */
package app.listeners;

import android.content.DialogInterface;

import com.google.gson.JsonObject;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceForwardCallback;
import app.network.callbacks.MetApiService;

import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.models.ApplianceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplianceDeleteListener implements DialogInterface.OnClickListener {
    public final ApplianceModel appliance;
    public final ApplianceManager applianceManager;

    public ApplianceDeleteListener(ApplianceManager applianceManager, ApplianceModel applianceModel) {
        this.applianceManager = applianceManager;
        this.appliance = applianceModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.applianceManager.getApplicationContext();
        ApplianceForwardCallback callback = new ApplianceForwardCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                int code = response.raw().code();
                // Codes below 310, and 422, count as success: 200 or 422 deletes locally, while
                // 404 or 500 only shows the toast and keeps the appliance.
                if (code >= 310 && code != 422) {
                    ApplianceDeleteListener.this.applianceManager.showToast(" Deletion failed ");
                } else {
                    App.daoSession.getApplianceModelDao().delete(ApplianceDeleteListener.this.appliance);
                    // The database row and list entry are removed first, so the adapter refresh
                    // and the total recomputed below no longer include the deleted appliance.
                    ApplianceDeleteListener.this.applianceManager.displayedAppliances.remove(ApplianceDeleteListener.this.appliance);
                    ApplianceDeleteListener.this.applianceManager.applianceAdapter.notifyDataSetChanged();
                    ApplianceDeleteListener.this.applianceManager.dialog.dismiss();
                    ApplianceDeleteListener.this.applianceManager.updateTotalUnits(ApplianceDeleteListener.this.applianceManager.displayedAppliances);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
            }
        });
        ApiClientProvider.receiverClient().create(MetApiService.class).deleteAuditAppliance(this.appliance).enqueue(callback);
    }
}
