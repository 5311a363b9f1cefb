/*
 * Leaves VirtualPrepaidActivity for HomePageActivity on click.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import in.coral.met.HomePageActivity;
import in.coral.met.activity.VirtualPrepaidActivity;

public final class VirtualPrepaidHomeClickListener implements View.OnClickListener {
    public final VirtualPrepaidActivity activity;

    public VirtualPrepaidHomeClickListener(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VirtualPrepaidActivity activity = this.activity;
        activity.startActivity(new Intent(activity, HomePageActivity.class));
        // Finishing after starting the home page removes the prepaid screen from the back stack.
        activity.finish();
    }
}
