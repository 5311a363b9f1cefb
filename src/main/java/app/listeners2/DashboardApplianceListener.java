/*
 * Routes dashboard appliance taps by the action code given at construction: 0 opens tagged
 * appliance info, 1 requests last-month insights for the connection's UID, and any other code
 * opens appliance live data. Where a profile is needed and App.connectionProfile is null, the user
 * is sent to UserInputActivity instead.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceLiveDataActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.fragment.DashboardAssistedFragment;
import in.coral.met.models.ConnectionProfile;

public final class DashboardApplianceListener implements View.OnClickListener {

    public final int action;
    public final DashboardAssistedFragment fragment;

    public DashboardApplianceListener(DashboardAssistedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DashboardAssistedFragment fragment = this.fragment;
        if (action == 0) {
            // getDefaultConnProfile() runs immediately before App.connectionProfile is tested, so
            // the test sees whatever state that call leaves.
            App.getPrefManager().getDefaultConnProfile();
            fragment.startActivity(App.connectionProfile != null
                    ? new Intent(fragment.getActivity(), ApplianceTaggedInfoActivity.class)
                    : new Intent(fragment.getActivity(), UserInputActivity.class));
        } else if (action != 1) {
            App.getPrefManager().getDefaultConnProfile();
            // When isProfileOptional() is true, live data opens even with no profile.
            fragment.startActivity(AppUtils.isProfileOptional()
                    ? new Intent(fragment.getActivity(), ApplianceLiveDataActivity.class)
                    : App.connectionProfile != null
                            ? new Intent(fragment.getActivity(), ApplianceLiveDataActivity.class)
                            : new Intent(fragment.getActivity(), UserInputActivity.class));
        } else {
            // This branch reads App.connectionProfile without calling getDefaultConnProfile()
            // first. With no profile and the profile optional, the tap does nothing.
            ConnectionProfile profile = App.connectionProfile;
            if (profile != null) {
                String uidNo = profile.uidNo;
                // A null uidNo is sent as an empty string, and LastMonthInsightsCallback handles
                // the result.
                ApiCalls.fetchLastMonthInsights(uidNo == null ? "" : uidNo, new LastMonthInsightsCallback(fragment));
            } else if (!AppUtils.isProfileOptional()) {
                fragment.startActivity(new Intent(fragment.getActivity(), UserInputActivity.class));
            }
        }
    }
}
