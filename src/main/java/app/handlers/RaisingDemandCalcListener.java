/*
 * Switches RaisingDemandActivity to its live data view on click.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

public final class RaisingDemandCalcListener implements View.OnClickListener {
    public final RaisingDemandActivity activity;

    public RaisingDemandCalcListener(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click calls showLiveDataView again, even if that view is already showing.
        activity.showLiveDataView();
    }
}
