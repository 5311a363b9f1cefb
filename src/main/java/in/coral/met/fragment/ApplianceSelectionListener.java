package in.coral.met.fragment;

/**
 * Confirm listener of the appliance picker opened from SmartConnectionSettingsBottomSheetFragment:
 * once an appliance is mapped, the settings are fetched again to show the new mapping.
 */
public final class ApplianceSelectionListener implements ApplianceListBottomSheetFragment.ApplianceSelectionListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public ApplianceSelectionListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (fragment.isAdded()) {
            fragment.refreshStatus();
        }
    }
}
