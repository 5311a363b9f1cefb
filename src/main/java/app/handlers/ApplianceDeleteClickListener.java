/*
 * Handles the confirm button of an appliance delete dialog in ApplianceManagerV2 by sending the
 * appliance to deleteAuditAppliance. The inner callback is passed through
 * ApplianceForwardCallback. When the reply is accepted, it removes the appliance from the
 * activity's list, refreshes the adapter and dismisses the activity's dialog. Otherwise it shows a
 * failure message.
 */
package app.handlers;

import android.content.DialogInterface;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceForwardCallback;
import app.network.callbacks.MetApiService;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceDeleteClickListener implements DialogInterface.OnClickListener {

    public final ApplianceManagerV2 activity;
    public final ApplianceModel appliance;

    public ApplianceDeleteClickListener(ApplianceManagerV2 activity, ApplianceModel appliance) {
        this.activity = activity;
        this.appliance = appliance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getApplicationContext();
        d_2<JsonObject> callback = new d_2<JsonObject>() {
            @Override
            public void d(b_2<JsonObject> call, Throwable t) {
                activity.showMessage(" Deletion failed ");
            }

            @Override
            public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
                // Values below 310, and 422, count as deleted; for example, 204 removes the item,
                // while 404 or 500 shows " Deletion failed ".
                if (response.a.e < 310 || response.a.e == 422) {
                    activity.applianceList.remove(appliance);
                    activity.applianceAdapter.notifyDataSetChanged();
                    activity.dialog.dismiss();
                } else {
                    activity.showMessage(" Deletion failed ");
                }
            }
        };
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .deleteAuditAppliance(appliance)
                .enqueue(new ApplianceForwardCallback(callback));
    }
}
