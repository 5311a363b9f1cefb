/*
 * Any click calls SmartConnectionSettingsActivity.showRemoveDialog with the string AUTO_CUTOFF and
 * the prompt "Are you sure ?"; the clicked view is ignored.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class AutoCutoffClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsActivity activity;

    public AutoCutoffClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmartConnectionSettingsActivity.showRemoveDialog(activity, "AUTO_CUTOFF", "Are you sure ?");
    }
}
