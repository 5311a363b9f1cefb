/*
 * Reloads the connection details on SmartConnectionSettingsActivity when the appliance sheet is
 * confirmed.
 */
package app.handlers;

import in.coral.met.activity.SmartConnectionSettingsActivity;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

public final class SmartConnectionSettingsSheetListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
    public final SmartConnectionSettingsActivity activity;

    public SmartConnectionSettingsSheetListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Every confirm reloads, so the settings screen shows details fetched after the sheet's
        // changes.
        activity.loadConnectionDetails();
    }
}
