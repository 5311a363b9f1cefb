/*
 * Hides the soft keyboard on any touch in a GruhaJyothiActivity view; returning false leaves the
 * event unconsumed, so the view still handles the touch itself.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;
import in.coral.met.activity.GruhaJyothiActivity;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final GruhaJyothiActivity activity;

    public HideKeyboardTouchListener(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(activity);
        return false;
    }
}
