/*
 * Receives the last-month insights result requested by DashboardApplianceListener and either opens
 * the monthly bill insights screen or asks the user to upload a bill. The outcome is written to
 * fragment.isAssisted before it is read, so the flag stays on the fragment after this call.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.AppHelpers;
import app.util.ResultCallback;
import in.coral.met.App;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.MonthlyBillInsightsActivity;
import in.coral.met.fragment.DashboardAssistedFragment;
import in.coral.met.models.LastMonthInsightsInfo;

public final class LastMonthInsightsCallback implements ResultCallback {

    public final DashboardAssistedFragment fragment;

    public LastMonthInsightsCallback(DashboardAssistedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        LastMonthInsightsInfo lastMonthInsightsInfo = (LastMonthInsightsInfo) obj;
        DashboardAssistedFragment fragment = this.fragment;
        try {
            // Success needs non-null info, non-null data and a message equal to "success" in any
            // case: "SUCCESS" with data counts, but "failed" does not.
            fragment.isAssisted = lastMonthInsightsInfo != null && lastMonthInsightsInfo.data != null && "success".equalsIgnoreCase(lastMonthInsightsInfo.message);
        } catch (Exception e) {
            // If this evaluation throws, isAssisted keeps its previous value and the branch below
            // uses that.
            AppHelpers.printAndReport(e, e);
        }
        if (fragment.isAssisted) {
            App.getPrefManager().getDefaultConnProfile();
            if (App.connectionProfile != null) {
                fragment.startActivity(new Intent(fragment.getActivity(), MonthlyBillInsightsActivity.class));
                return;
            } else {
                fragment.startActivity(new Intent(fragment.getActivity(), UserInputActivity.class));
                return;
            }
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(fragment.getActivity(), "Please upload atleast one bill", 1).show();
    }
}
