/*
 * Hides the soft keyboard of UserInputActivity on every touch of the view. It returns false so the
 * touch is not consumed and the view still handles it as usual.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;
import in.coral.met.UserInputActivity;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    private final UserInputActivity activity;

    public HideKeyboardTouchListener(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AppUtils.hideKeyboard(activity);
        return false;
    }
}
