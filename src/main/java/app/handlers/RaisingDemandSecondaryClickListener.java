/*
 * Counterpart to RaisingDemandClickListener2: on click it calls showConsumptionView on the
 * activity, where that class calls showDemandView.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

public final class RaisingDemandSecondaryClickListener
        implements View.OnClickListener {

    public final RaisingDemandActivity activity;

    public RaisingDemandSecondaryClickListener(
            RaisingDemandActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = RaisingDemandActivity.defaultCode;

        activity.showConsumptionView();
    }
}
