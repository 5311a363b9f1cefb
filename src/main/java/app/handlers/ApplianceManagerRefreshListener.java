/*
 * Passes the bottom sheet's confirm event to ApplianceManagerV2 so the appliance list is
 * refreshed.
 */
package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

public final class ApplianceManagerRefreshListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
    public final ApplianceManagerV2 manager;

    public ApplianceManagerRefreshListener(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void onConfirm() {
        // The manager's list is rebuilt each time the sheet is confirmed, including repeated
        // confirms.
        manager.refreshApplianceList();
    }
}
