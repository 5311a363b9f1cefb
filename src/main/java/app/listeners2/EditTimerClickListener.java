package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;

/**
 * "Edit" of the timer row: opens the timer editor with the current timer minutes.
 */
public final class EditTimerClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public EditTimerClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showTimerEditor(fragment.timerMinutes);
    }
}
