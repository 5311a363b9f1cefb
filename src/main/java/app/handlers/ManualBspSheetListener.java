/*
 * Listens to the appliance-list bottom sheet for ManualBSPWifiConnectionActivity and finishes that
 * activity when the sheet calls onConfirm, the same action ManualBspFinishCallback takes.
 */
package app.handlers;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

public final class ManualBspSheetListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {

    public final ManualBSPWifiConnectionActivity activity;

    public ManualBspSheetListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
