/*
 * Calls UserInputActivity.onInputFocusLost whenever the watched view loses focus; gaining focus
 * does nothing.
 */
package app.listeners;

import android.view.View;

import in.coral.met.UserInputActivity;

public final class UserInputFocusListener implements View.OnFocusChangeListener {
    public final UserInputActivity activity;

    public UserInputFocusListener(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.onInputFocusLost();
        }
    }
}
