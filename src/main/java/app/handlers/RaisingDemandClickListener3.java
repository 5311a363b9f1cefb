/*
 * Handles a click on any view by asking the RaisingDemandActivity to show its live data view,
 * regardless of which view was clicked.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

/**
 * Click listener for {@link RaisingDemandActivity}.
 */
public final class RaisingDemandClickListener3 implements View.OnClickListener {

    private final RaisingDemandActivity activity;

    public RaisingDemandClickListener3(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLiveDataView();
    }
}
