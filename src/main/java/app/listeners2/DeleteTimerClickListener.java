/*
 * Passes the click to the fragment's static showRemoveDialog, with the fragment's
 * TIMER_CONFIG_TYPE and the title "Remove timer". This listener sends nothing itself.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

/**
 * "Delete" of the timer row: asks to remove the TIMER setting.
 */
public final class DeleteTimerClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public DeleteTimerClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The config type is read from the fragment when the click happens.
        SmartConnectionSettingsBottomSheetFragment.showRemoveDialog(fragment, fragment.TIMER_CONFIG_TYPE, "Remove timer");
    }
}
