/*
 * On click, copies the activity's selectedLatLng into the static AppUtils.lastLocation and then
 * finishes the activity, so the screen that resumes next can read the chosen location.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.ChangeLocationActivity;

import app.util.AppUtils;

public final class ChangeLocationClickListener implements View.OnClickListener {

    public final ChangeLocationActivity activity;

    public ChangeLocationClickListener(ChangeLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.lastLocation = activity.selectedLatLng;
        activity.finish();
    }
}
