/*
 * Opens the settings sheet's remove dialog with the prompt "Remove energy limit". The config type
 * comes from the fragment's own ENERGY_LIMIT_CONFIG_TYPE, read at click time, not from a fixed
 * string as in the auto cut-off and bypass listeners.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

public final class SmartSettingsRemoveLimitListener implements View.OnClickListener {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartSettingsRemoveLimitListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SmartConnectionSettingsBottomSheetFragment fragment = this.fragment;
        SmartConnectionSettingsBottomSheetFragment.showRemoveDialog(fragment, fragment.ENERGY_LIMIT_CONFIG_TYPE, "Remove energy limit");
    }
}
