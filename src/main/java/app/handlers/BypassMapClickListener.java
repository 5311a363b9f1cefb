/*
 * On a dialog click, asks the server to set the device shown on the connection settings screen,
 * identified by its bspId, to the BYPASS config, sending the auditor's stored phone number. The
 * reply passes through CyForwardingCallbackB to an ApplianceMapCallback that reloads the screen's
 * connection details on success.
 */
package app.handlers;

import android.content.DialogInterface;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CyForwardingCallbackB;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import retrofit2.Callback;
import in.coral.met.App;
import in.coral.met.activity.SmartConnectionSettingsActivity;
import in.coral.met.models.MapAllotApplianceRequest;
import com.google.gson.JsonObject;

public final class BypassMapClickListener implements DialogInterface.OnClickListener {
    private final SmartConnectionSettingsActivity activity;

    public BypassMapClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SmartConnectionSettingsActivity activity = this.activity;
        // Without a selected connection profile, only a toast is shown and no request is made; the
        // dialog is not dismissed here.
        if (App.connectionProfile == null) {
            DialogUtils.showToast(0, "Please select profile");
            return;
        }
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = activity.bspId;
        request.configType = "BYPASS";
        String auditorPhone = App.getPrefManager().getPhoneNumber();
        // The callback keeps the activity so a successful reply can refresh the same screen.
        Callback<JsonObject> callback = new ApplianceMapCallback(activity);
        ApiClientProvider.getClient().create(MetApiService.class)
                .addScheduleMapping(auditorPhone, request)
                .enqueue(new CyForwardingCallbackB(callback));
    }
}
