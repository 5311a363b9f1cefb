package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

/**
 * When an appliance is mapped from the appliance list sheet, reloads the appliance screen so the
 * new mapping shows.
 */
public final class ApplianceSheetSelectionListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
    public final ApplianceManagerV2 activity;

    public ApplianceSheetSelectionListener(ApplianceManagerV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadAppliances();
    }
}
