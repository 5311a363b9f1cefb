/*
 * When onConfirm is called from the appliance list bottom sheet, refreshInsights runs on the
 * SmartConnectionInsightsActivity held since construction.
 */
package app.handlers;

import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

public final class ApplianceSheetListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
    public final SmartConnectionInsightsActivity activity;

    public ApplianceSheetListener(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.refreshInsights();
    }
}
