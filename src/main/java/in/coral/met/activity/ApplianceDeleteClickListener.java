/*
 * Runs one of two appliance actions when a confirmation dialog button is pressed, chosen by mode:
 * mode 0 deletes model's appliance and any other mode starts an audit of it. Both paths dismiss
 * the dialog before sending the request. ApplianceDeleteCallback or ApplianceAuditCallback2 then
 * handles the reply for manager.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.view.View;

import app.handlers.ApplianceDeleteCallback;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DeleteApplianceRequest;
import com.google.gson.JsonObject;

public final class ApplianceDeleteClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ApplianceManagerV2 manager;
    public final ApplianceModel model;

    public ApplianceDeleteClickListener(ApplianceManagerV2 manager2, ApplianceModel model2, int mode2) {
        this.mode = mode2;
        this.manager = manager2;
        this.model = model2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                DeleteApplianceRequest deviceStopReq = new DeleteApplianceRequest();
                deviceStopReq.setApplianceId(this.model.getApplianceId());
                // Only the appliance id goes into the delete request.
                ApiClientProvider.receiverClient().b(MetApiService.class).deleteApplianceInfo(deviceStopReq).enqueue(new ApplianceDeleteCallback(this.manager));
                return;
            default:
                dialog.dismiss();
                JsonObject req = null;
                try {
                    req = new JsonObject();
                    // Each value is concatenated onto an empty string, so a null id, uidNo or
                    // phone number is sent as the text "null" rather than left out.
                    req.addProperty("applianceId", "" + this.model.getApplianceId());
                    req.addProperty("uidNo", "" + this.manager.uidNo);
                    req.addProperty("mobileNo", "" + App.getPrefManager().getPhoneNumber());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The in-progress text and displayTimerWrapper appear before the request is
                // posted. The callback is handed the send time in milliseconds.
                manager.validation_help.setText(model.getApplianceDisplayName() + " Audit is in progress, please wait.........");
                manager.displayTimerWrapper.setVisibility(View.VISIBLE);
                ApiCalls.postJsonRequest(manager, req, new ApplianceAuditCallback2(manager, System.currentTimeMillis()));
                return;
        }
    }
}
