/*
 * Turns every touch on the view into a call to ApplianceManager.focusAt, using the touch point in
 * the view's own pixel coordinates. Any exception is passed to e_2.a().b instead of escaping.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.coral.met.ApplianceManager;

import a9.e_2;

public final class ApplianceTouchListener implements View.OnTouchListener {

    public final ApplianceManager manager;

    public ApplianceTouchListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final float x = event.getX();
        final float y = event.getY();

        try {
            ApplianceManager.focusAt(manager, x, y);
        } catch (Exception e) {
            e_2.a().b(e);
        }
        // Returning true consumes every event, so the view gets no click or other default touch
        // handling.
        return true;

    }
}
