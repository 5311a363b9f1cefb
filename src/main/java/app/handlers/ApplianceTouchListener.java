/*
 * Forwards the x and y of each touch event to ApplianceManagerV2.handleTouch and returns true, so
 * the listener consumes every event it sees.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceTouchListener implements View.OnTouchListener {

    public final ApplianceManagerV2 activity;

    public ApplianceTouchListener(ApplianceManagerV2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        try {
            ApplianceManagerV2.handleTouch(activity, x, y);
        } catch (Exception e) {
            // Exceptions from handleTouch are passed to a9.e_2.a().b instead of leaving onTouch,
            // and the event still counts as consumed.
            a9.e_2.a().b(e);
        }
        return true;
    }
}
