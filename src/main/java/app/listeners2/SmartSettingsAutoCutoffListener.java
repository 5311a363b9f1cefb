/*
 * On each click, opens the settings sheet's remove dialog through showRemoveDialog, passing the
 * config type "AUTO_CUTOFF" and the prompt "Are you sure ?".
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

public final class SmartSettingsAutoCutoffListener implements View.OnClickListener {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartSettingsAutoCutoffListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SmartConnectionSettingsBottomSheetFragment.showRemoveDialog(this.fragment, "AUTO_CUTOFF", "Are you sure ?");
    }
}
