/*
 * Requests the appliance list for the current connection's uidNo when clicked. The reply goes to
 * an IndexedCallback built with code 16, the insights fragment and the device that fragment shows.
 */
package app.listeners2;

import android.view.View;

import callbacks.IndexedCallback;
import in.coral.met.App;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.SmartHomeInsightsDevice;
import app.network.callbacks.ApiCalls;

public final class FetchUsageClickListener implements View.OnClickListener {

    public final InsightsDetailsBottomSheetFragment fragment;

    public FetchUsageClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SmartHomeInsightsDevice device = fragment.device;
        ConnectionProfile profile = App.connectionProfile;
        // With no profile selected the click does nothing, not even a message.
        if (profile != null) {
            ApiCalls.fetchApplianceList(profile.uidNo, new IndexedCallback(16, fragment, device));
        }
    }
}
