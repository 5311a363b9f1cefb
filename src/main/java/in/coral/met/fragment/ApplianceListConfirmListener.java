/*
 * Forwards the confirm event of the appliance list sheet to the smart connection settings sheet,
 * so confirming a selection makes the settings fragment refresh its status.
 */
package in.coral.met.fragment;

public final class ApplianceListConfirmListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
        public final SmartConnectionSettingsBottomSheetFragment settingsFragment;
        public ApplianceListConfirmListener(SmartConnectionSettingsBottomSheetFragment settingsFragment) {this.settingsFragment = settingsFragment;}
        @Override public final void onConfirm() {settingsFragment.refreshStatus();}
    }
