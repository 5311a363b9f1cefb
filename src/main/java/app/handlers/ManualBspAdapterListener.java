/*
 * Implements WifiNetworkAdapter.WifiNetworkListener without declaring any methods of its own,
 * holding only the ManualBSPWifiConnectionActivity it was built with.
 */
package app.handlers;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.adapters.WifiNetworkAdapter;

public final class ManualBspAdapterListener implements WifiNetworkAdapter.WifiNetworkListener {

    public final ManualBSPWifiConnectionActivity activity;

    public ManualBspAdapterListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }
}
