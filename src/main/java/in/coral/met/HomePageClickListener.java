/*
 * Routes home page clicks by action code. Action 0 logs SCAN_CLICKED and opens the meter scan.
 * Actions 1 and 2 both log SCAN_HISTORY_CLICK and open ScanLogActivity. Any other action moves the
 * pager back one page.
 */
package in.coral.met;

import android.content.Intent;
import android.view.View;

import app.listeners.AnalyticsLogger;

public final class HomePageClickListener implements View.OnClickListener {
    public final HomePageActivity activity;
    public HomePageClickListener(HomePageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    public final int action;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                HomePageActivity activity = this.activity;
                AnalyticsLogger.logEvent(null, "SCAN_CLICKED");
                activity.openScanMeter();
                break;
            case 1:
                AnalyticsLogger.logEvent(null, "SCAN_HISTORY_CLICK");
                Intent intent = new Intent(this.activity, ScanLogActivity.class);
                // SINGLE_TOP reuses ScanLogActivity if it is already on top instead of stacking a
                // second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.activity.startActivity(intent);
                break;
            case 2:
                AnalyticsLogger.logEvent(null, "SCAN_HISTORY_CLICK");
                 intent = new Intent(this.activity, ScanLogActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.activity.startActivity(intent);
                break;
            default:
                // On the first page, p is -1 and nothing changes. From page 2, the pager moves to
                // page 1.
                int p = this.activity.mPager.getCurrentItem() - 1;
                if (p >= 0) this.activity.mPager.setCurrentItem(p);
        }
    }
}
