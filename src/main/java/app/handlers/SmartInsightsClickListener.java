/*
 * Opens SmartConnectionInsightsActivity's date picker when the view it is attached to is clicked.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;

public final class SmartInsightsClickListener implements View.OnClickListener {
    public final SmartConnectionInsightsActivity activity;

    public SmartInsightsClickListener(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
