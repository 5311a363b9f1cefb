/*
 * One listener exists per page index; touching its view moves BillReductionActivity's view pager
 * to that page.
 */
package in.coral.met.activity;

import android.view.MotionEvent;
import android.view.View;

public final class BillReductionTouchListener implements View.OnTouchListener {
    public final BillReductionActivity activity;
    public final int position;

    public BillReductionTouchListener(BillReductionActivity billReductionActivity, int position) {
        this.activity = billReductionActivity;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.mViewPager.setCurrentItem(this.position);
        // Returning true consumes the touch, so the view does not handle it further, for example
        // as a click.
        return true;
    }
}
