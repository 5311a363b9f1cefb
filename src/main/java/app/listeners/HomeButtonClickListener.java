/*
 * Routes HomePageActivity button clicks by index. Index 0 passes the result of
 * adjustUnitsInput(false) to a debug log helper, and 1 logs SCAN_CLICKED and opens the meter scan.
 * Index 2 opens the calculator when the profile allows it, and any other index opens the offset
 * dialog with true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.calc.ApplianceCalculator;
import in.coral.met.App;
import in.coral.met.CalcActivity;
import in.coral.met.HomePageActivity;
import in.coral.met.models.ConnectionProfile;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final int index;
    public final HomePageActivity activity;

    public HomeButtonClickListener(HomePageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        final HomePageActivity homePage = this.activity;
        switch (i) {
            case 0:
                androidx.activity.result.LogAndTextHelpers.logDebug("", homePage.adjustUnitsInput(Boolean.FALSE), "Number");
                break;
            case 1:
                AnalyticsLogger.logEvent(null, "SCAN_CLICKED");
                homePage.openScanMeter();
                break;
            case 2:
                ConnectionProfile profile = App.connectionProfile;
                if (profile == null) {
                    Toast.makeText(homePage, "Kindly add your profile!", Toast.LENGTH_SHORT).show();
                } else if ((ApplianceCalculator.getBoardTariff(profile.boardCode) >= 0.0) &&
                        !App.connectionProfile.boardCode.equalsIgnoreCase("hmwssb")) {
                    Intent intent = new Intent(homePage, CalcActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP reuses a CalcActivity already at the top of the
                    // stack instead of starting a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    homePage.startActivity(intent);
                } else {
                    Toast.makeText(homePage, "Coming Soon!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                homePage.showOffsetDialog(true);
                break;
        }
    }
}
