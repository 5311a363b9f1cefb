/*
 * On click, opens the activity's remove dialog titled "Remove timer" for its timerType, which is
 * read at click time, so later changes to it apply.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionSettingsActivity;

public final class RemoveTimerClickListener implements View.OnClickListener {

    public final SmartConnectionSettingsActivity activity;

    public RemoveTimerClickListener(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmartConnectionSettingsActivity activity = this.activity;
        SmartConnectionSettingsActivity.showRemoveDialog(activity, activity.timerType, "Remove timer");
    }
}
