package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;

/**
 * Room 1 button of the smart connection insights screen: opens the room controller for room 1.
 */
public final class SmartInsightsClickListener2 implements View.OnClickListener {
    public final SmartConnectionInsightsActivity activity;

    public SmartInsightsClickListener2(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmartConnectionInsightsActivity.openRoomController(activity, 1);
    }
}
