/*
 * Handles the bill auto-update toggle. It logs an AUTO_UPDATE_BILL analytics event with success
 * set to 1 or 0 and saves the choice under "auto_update_bill". When the toggle is on, the activity
 * handles the rest. When it is off, the saved profile's MD, billed days and billed units go back
 * into the inputs and insights are fetched again.
 */
package in.coral.met;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import app.listeners.AnalyticsLogger;

public final class AutoUpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UserInputActivity activity;

    public AutoUpdateCheckListener(UserInputActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Bundle params = new Bundle();
        params.putLong("success", (isChecked)?1L:0L);
        AnalyticsLogger.logEvent(params, "AUTO_UPDATE_BILL");

        SharedPreferences.Editor editor = App.getPrefManager().editor;
        editor.putBoolean("auto_update_bill", isChecked);
        // commit() writes synchronously, so the new flag is already stored when the activity
        // reacts below.
        editor.commit();

        if (isChecked) {
            activity.onAutoUpdateEnabled();
        } else {
            activity.inpMD.setText(App.connectionProfile.md);
            activity.inpBilledDays.setText(App.connectionProfile.billedDays);
            activity.inpBilledUnits.setText(App.connectionProfile.billedUnits);
            Log.d("GetUserInsights","check 3");
            // Insights are requested only after the three fields are restored, so the request sees
            // the profile's values and not the user's edits.
            UserInputActivity.getUserInsights(activity);
        }
    }
}
