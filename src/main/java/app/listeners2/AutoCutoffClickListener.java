/*
 * Dialog button handler that asks the server to apply the AUTO_CUTOFF configuration to the
 * settings sheet's connection. With no selected connection profile it only shows a toast.
 * Otherwise the request uses the sheet's connectionName as entity id and the stored phone number,
 * and the reply goes to a callback that can refresh the same sheet.
 */
package app.listeners2;

import android.content.DialogInterface;

import in.coral.met.App;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.models.MapAllotApplianceRequest;
import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;

public final class AutoCutoffClickListener implements DialogInterface.OnClickListener {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public AutoCutoffClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (App.connectionProfile == null) {
            DialogUtils.showToast(0, "Please select profile");
        } else {
            MapAllotApplianceRequest request = new MapAllotApplianceRequest();
            request.entityId = fragment.connectionName;
            request.configType = "AUTO_CUTOFF";
            ApiCalls.mapAllotAppliance(App.getPrefManager().getPhoneNumber(), request,
                    new SmartConnectionCallback(fragment));
        }
    }
}
