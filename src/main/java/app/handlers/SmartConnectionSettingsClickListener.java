/*
 * On each click, only reads the activity's counter into a local variable; no view, field or other
 * state of the activity is changed.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class SmartConnectionSettingsClickListener implements View.OnClickListener {

    public final SmartConnectionSettingsActivity activity;

    public SmartConnectionSettingsClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int counter = activity.counter;
    }
}
