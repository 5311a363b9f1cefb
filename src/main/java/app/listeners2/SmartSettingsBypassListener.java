/*
 * On each click, opens the settings sheet's remove dialog through showRemoveDialog, passing the
 * config type "BYPASS" and the prompt "Are you sure ?".
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

public final class SmartSettingsBypassListener implements View.OnClickListener {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartSettingsBypassListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SmartConnectionSettingsBottomSheetFragment.showRemoveDialog(this.fragment, "BYPASS", "Are you sure ?");
    }
}
