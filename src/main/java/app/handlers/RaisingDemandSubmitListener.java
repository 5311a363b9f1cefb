/*
 * Switches RaisingDemandActivity to its consumption view on click.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

public final class RaisingDemandSubmitListener implements View.OnClickListener {
    public final RaisingDemandActivity activity;

    public RaisingDemandSubmitListener(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click only changes the view shown on the activity.
        activity.showConsumptionView();
    }
}
