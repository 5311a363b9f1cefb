/*
 * Opens the room controller from SmartConnectionInsightsActivity on click.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;

public final class SmartConnectionInsightsClickListener implements View.OnClickListener {
    public final SmartConnectionInsightsActivity activity;

    public SmartConnectionInsightsClickListener(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static helper is called with this activity and the value 2.
        SmartConnectionInsightsActivity.openRoomController(activity, 2);
    }
}
