/*
 * On click, shows HomeActivity's demand monitoring view and hides the energy consumption and live
 * data views, leaving demand monitoring the only one of the three panels visible.
 */
package in.coral.met;

import android.view.View;

public final class ShowDemandMonitoringAltClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShowDemandMonitoringAltClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.viewEnergyConsumption.setVisibility(View.GONE);
        activity.viewDemandMonitoring.setVisibility(View.VISIBLE);
        activity.liveDataView.setVisibility(View.GONE);
    }
}
