/*
 * Leaves VirtualPrepaidActivity for ApplianceLiveDataActivity on click.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import in.coral.met.activity.ApplianceLiveDataActivity;
import in.coral.met.activity.VirtualPrepaidActivity;

public final class VirtualPrepaidLiveDataListener implements View.OnClickListener {
    public final VirtualPrepaidActivity activity;

    public VirtualPrepaidLiveDataListener(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VirtualPrepaidActivity activity = this.activity;
        activity.startActivity(new Intent(activity, ApplianceLiveDataActivity.class));
        // The prepaid screen is finished, so back from live data does not return to it.
        activity.finish();
    }
}
