package listeners;

import android.content.DialogInterface;

import app.listeners2.SmartConnectionCallback;
import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.models.MapAllotApplianceRequest;

/**
 * "Yes" of the enable-BYPASS dialog of the settings sheet: sends a BYPASS config for the sheet's
 * connection; the sheet refreshes after an accepted reply. A profile must be selected.
 */
public final class BypassConfirmClickListener implements DialogInterface.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public BypassConfirmClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (App.connectionProfile == null) {
            DialogUtils.showToast(0, "Please select profile");
            return;
        }
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = fragment.connectionName;
        request.configType = "BYPASS";
        ApiCalls.mapAllotAppliance(App.getPrefManager().getPhoneNumber(), request,
                new SmartConnectionCallback(fragment));
    }
}
