/*
 * Handles two kinds of clicks on HomeActivity, chosen by the action value given at construction:
 * action 0 moves the pager back one page, and any other value logs an event and opens
 * ScanLogActivity.
 */
package in.coral.met;

import android.content.Intent;
import android.view.View;

import app.listeners.AnalyticsLogger;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity activity = this.activity;
        switch (action) {
            case 0:
                try {
                    int previousItem = activity.mPager.getCurrentItem() - 1;
                    // Example: from item 3 the pager moves to 2; any exception from the pager is
                    // swallowed and the click then does nothing.
                    if (previousItem < 4) {
                        activity.mPager.setCurrentItem(previousItem);
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                AnalyticsLogger.logEvent(null, "SCAN_HISTORY_CLICK");
                Intent intent = new Intent(activity, ScanLogActivity.class);
                intent.addFlags(536870912);
                activity.startActivity(intent);
                return;
        }
    }
}
