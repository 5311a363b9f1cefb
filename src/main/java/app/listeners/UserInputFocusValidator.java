/*
 * Reacts to focus loss like a plain hook, but calls onInputFocusLost only while isInputLocked
 * returns false, so a locked input skips the handling.
 */
package app.listeners;

import android.view.View;

import in.coral.met.UserInputActivity;

public final class UserInputFocusValidator implements View.OnFocusChangeListener {
    public final UserInputActivity activity;

    public UserInputFocusValidator(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (!activity.isInputLocked()) {
                activity.onInputFocusLost();
            }
        }
    }
}
