/*
 * Routes navigation clicks on the home page. Action 0 calls adjustUnitsInput(Boolean.TRUE) and
 * passes the result to a debug logging helper with the label "Number".
 */
package in.coral.met;

import android.view.View;

import app.listeners.AnalyticsLogger;

/**
 * Action 1 opens the connection profile input, 2 moves the pager forward, and any other action
 * except 0 opens the offset dialog.
 */
public final class HomePageNavClickListener implements View.OnClickListener {
    public final HomePageActivity activity;
    public HomePageNavClickListener(HomePageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    public final int action;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                androidx.activity.result.LogAndTextHelpers.logDebug("", this.activity.adjustUnitsInput(Boolean.TRUE), "Number");
                break;
            case 1:
                AnalyticsLogger.logEvent(null, "CONNECTION_PROFILE_CLICK");
                this.activity.openUserInput();
                break;
            case 2:
                // Forward moves are capped below 3, so page 2 is the last. A click there gives p =
                // 3, and the pager stays put.
                int p = this.activity.mPager.getCurrentItem() + 1;
                if (p < 3) this.activity.mPager.setCurrentItem(p);
                break;
            default:
                this.activity.showOffsetDialog(false);
        }
    }
}
