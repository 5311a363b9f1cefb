/*
 * Handles two kinds of home-screen clicks, chosen by actionId. Id 0 moves the pager forward one
 * page. Any other id acts as the scan button, which goes to one of three screens depending on the
 * pending count and whether a connection profile is loaded.
 */
package in.coral.met;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.listeners.AnalyticsLogger;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity hp, int actionId) {
        this.actionId = actionId;
        activity = hp;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        HomeActivity activity = this.activity;
        switch (actionId) {
            case 0: { // next page
                int i = HomeActivity.requestCode;
                // Moves only while the next index is below 4, e.g. from 2 to 3; from index 3 the
                // next index 4 is rejected and the click does nothing.
                int i2 = activity.mPager.getCurrentItem() + 1;
                if (i2 < 4) {
                    activity.mPager.setCurrentItem(i2);
                }
                return;
            }
            default: { // Scan button
                int i = HomeActivity.requestCode;
                AnalyticsLogger.logEvent(null, "SCAN_CLICKED");
                // The checks run in order. A pendingCount of exactly 1 opens manual reading input.
                // With no connection profile the user goes to UserInputActivity. Only then does
                // scanning start, after the database is initialized if daoSession is still null.
                if ((activity).pendingCount == 1) {
                    Intent intNoSubmit = new Intent(activity.getApplicationContext(), MeterReaderInputActivity.class);
                    activity.startActivity(intNoSubmit);
                } else if (App.connectionProfile == null) {
                    Log.d("DemoTestUserProfileAct", "entry 2");
                    Intent intUP = new Intent(activity, UserInputActivity.class);
                    intUP.addFlags(536870912);
                    activity.startActivity(intUP);
                } else {
                    if (App.daoSession == null) {
                        ((App) activity.getApplication()).initDatabase();
                    }
                    Intent intScan = new Intent(activity, ScanMeterActivity.class);
                    intScan.setFlags(805306368);
                    activity.startActivity(intScan);
                }
            }
        }
    }
}
