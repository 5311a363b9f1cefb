package app.handlers;

import android.view.View;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;

public final class ManualWifiResetClickListener implements View.OnClickListener {
    public final ManualBSPWifiConnectionActivity activity;

    public ManualWifiResetClickListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The adapter is cleared first, so the refresh builds a new one from the fresh list.
        activity.wifiNetworkAdapter = null;
        activity.loadWifiNetworks();
    }
}
