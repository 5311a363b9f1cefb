/*
 * On click, makes HomeActivity's energy consumption view visible and hides both the demand
 * monitoring view and the live data view, so only energy consumption shows.
 */
package in.coral.met;

import android.view.View;

public final class ShowEnergyConsumptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShowEnergyConsumptionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.viewEnergyConsumption.setVisibility(View.VISIBLE);
        activity.viewDemandMonitoring.setVisibility(View.GONE);
        activity.liveDataView.setVisibility(View.GONE);
    }
}
