/*
 * Switches RaisingDemandActivity to its demand view on click.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

public final class RaisingDemandClickListener implements View.OnClickListener {
    public final RaisingDemandActivity activity;

    public RaisingDemandClickListener(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click calls showDemandView again, even if that view is already showing.
        activity.showDemandView();
    }
}
