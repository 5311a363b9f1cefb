/*
 * Opens the energy limit dialog on SmartConnectionSettingsActivity when the attached view is
 * clicked; the click passes no data of its own.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class SmartSettingsClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsActivity activity;

    public SmartSettingsClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SmartConnectionSettingsActivity.DEFAULT_VALUE;
        this.activity.showEnergyLimitDialog();
    }
}
