/*
 * On click, makes HomeActivity's live data view visible and hides both the energy consumption view
 * and the demand monitoring view, so only live data shows.
 */
package in.coral.met;

import android.view.View;

public final class ShowMainLayoutClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShowMainLayoutClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.viewEnergyConsumption.setVisibility(View.GONE);
        activity.viewDemandMonitoring.setVisibility(View.GONE);
        activity.liveDataView.setVisibility(View.VISIBLE);
    }
}
