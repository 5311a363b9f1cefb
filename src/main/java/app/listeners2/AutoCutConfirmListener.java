/*
 * Builds a MapAllotApplianceRequest holding the sheet's device id and the config type AUTO_CUTOFF.
 * It sends the request under the stored phone number through ApiCalls.mapAllotAppliance. The
 * anonymous reply handler then calls the fragment's fetchAutoCutStatus, so the sheet shows the
 * auto-cut state as the server now reports it.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.MapAllotApplianceRequest;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * "Yes" of the AUTO-CUT confirmation: sends an AUTO_CUTOFF config for the sheet's device, then
 * reloads the auto-cut state.
 */
public final class AutoCutConfirmListener implements DialogInterface.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public AutoCutConfirmListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Without a selected connection profile, nothing is sent.
        if (App.connectionProfile == null) {
            DialogUtils.showToast(0, "Please select profile");
            return;
        }
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = fragment.device.deviceId;
        request.configType = "AUTO_CUTOFF";
        ApiCalls.mapAllotAppliance(App.getPrefManager().getPhoneNumber(), request, new d_2<JsonObject>() {
            @Override
            public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
                // Any reply, including an error status, triggers the reload; only a transport
                // failure shows the toast.
                fragment.fetchAutoCutStatus();
            }

            @Override
            public void d(b_2<JsonObject> call, Throwable t) {
                DialogUtils.showToast(0, "Something went wrong, please try again");
            }
        });
    }
}
