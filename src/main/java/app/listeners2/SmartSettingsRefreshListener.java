package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

/**
 * Each tap calls showEnergyLimitEditor on the fragment; repeated taps call it again each time.
 */
public final class SmartSettingsRefreshListener implements View.OnClickListener {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartSettingsRefreshListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showEnergyLimitEditor();
    }
}
