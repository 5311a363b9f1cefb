/*
 * Opens the activity's removal dialog titled "Remove energy limit", passing the activity's
 * energyLimitType read at click time, so the value current at that moment is used.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class RemoveEnergyLimitListener implements View.OnClickListener {
    public final SmartConnectionSettingsActivity activity;

    public RemoveEnergyLimitListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SmartConnectionSettingsActivity activity = this.activity;
        SmartConnectionSettingsActivity.showRemoveDialog(activity, activity.energyLimitType, "Remove energy limit");
    }
}
