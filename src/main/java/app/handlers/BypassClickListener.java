/*
 * Any click, on whichever view, calls SmartConnectionSettingsActivity.showRemoveDialog for the
 * held activity with BYPASS and the prompt "Are you sure ?".
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class BypassClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsActivity activity;

    public BypassClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmartConnectionSettingsActivity.showRemoveDialog(activity, "BYPASS", "Are you sure ?");
    }
}
