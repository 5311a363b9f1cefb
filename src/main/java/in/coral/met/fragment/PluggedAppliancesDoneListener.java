/*
 * Handles the done button of the plugged appliances sheet. The fragment's current devices list is
 * passed to its listener and logged as JSON only when a listener is set, and the sheet is
 * dismissed in every case.
 */
package in.coral.met.fragment;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;

// Done-click listener for PluggedAppliancesListBottomSheetFragment; passes the
// device list to the fragment's listener and dismisses.
public final class PluggedAppliancesDoneListener implements View.OnClickListener {

    public final PluggedAppliancesListBottomSheetFragment pluggedListFragment;

    public PluggedAppliancesDoneListener(PluggedAppliancesListBottomSheetFragment pluggedListFragment) {
        this.pluggedListFragment = pluggedListFragment;
    }

    @Override
    public final void onClick(View v) {
        if (pluggedListFragment.listener != null) {
            pluggedListFragment.listener.onDevicesSubmitted(pluggedListFragment.devices);
            android.util.Log.d(
                    "PluggedDataInfo",
                    "infooo: " + AppUtils.helper.toJson(pluggedListFragment.devices));
        }
        pluggedListFragment.dismiss();
    }
}
