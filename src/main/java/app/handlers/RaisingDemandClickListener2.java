/*
 * Switches RaisingDemandActivity to its demand view when the attached view is clicked, by calling
 * showDemandView on the activity passed in.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RaisingDemandActivity;

public final class RaisingDemandClickListener2
        implements View.OnClickListener {

    public final RaisingDemandActivity activity;

    public RaisingDemandClickListener2(
            RaisingDemandActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int defaultValue = RaisingDemandActivity.defaultCode;

        activity.showDemandView();
    }
}
