/*
 * From a dialog button, sends an AUTO_CUTOFF configuration request for the settings activity's
 * bspId. The request is sent only when a connection profile is selected.
 */
package app.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;

import in.coral.met.App;
import in.coral.met.activity.SmartConnectionSettingsActivity;
import in.coral.met.models.MapAllotApplianceRequest;

public final class SmartConnectionAutoCutoffListener implements DialogInterface.OnClickListener {
    public final SmartConnectionSettingsActivity activity;

    public SmartConnectionAutoCutoffListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SmartConnectionSettingsActivity activity = this.activity;
        // Without a selected profile the request is not sent and the user is asked to pick one.
        if (App.connectionProfile == null) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please select profile");
            return;
        }

        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        // The entity id comes from the activity's bspId, not from the profile checked above.
        request.entityId = activity.bspId;
        request.configType = "AUTO_CUTOFF";
        // The request goes with the stored phone number, and SmartConnectionCallback handles the
        // reply.
        ApiCalls.mapAllotAppliance(App.getPrefManager().getPhoneNumber(), request, new SmartConnectionCallback(activity));
    }
}
