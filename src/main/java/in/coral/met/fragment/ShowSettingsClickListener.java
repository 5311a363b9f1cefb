/*
 * Switches the smart connection sheet back to its settings view by showing the nsvSettings panel
 * and hiding the llSetAutoTimer panel.
 */
package in.coral.met.fragment;

import android.view.View;

public final class ShowSettingsClickListener implements View.OnClickListener {
        public final SmartConnectionSettingsBottomSheetFragment settingsFragment;
        public ShowSettingsClickListener(SmartConnectionSettingsBottomSheetFragment settingsFragment) {this.settingsFragment = settingsFragment;}
        @Override public final void onClick(View v) {
            settingsFragment.nsvSettings.setVisibility(View.VISIBLE);
            settingsFragment.llSetAutoTimer.setVisibility(View.GONE);
        }
    }
