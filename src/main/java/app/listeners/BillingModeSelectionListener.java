/*
 * Maps a spinner position to one of three billing modes on UserInputActivity and copies the choice
 * into the shared App.connectionProfile when one exists.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.UserInputActivity;
import in.coral.met.models.ConnectionProfile;

public final class BillingModeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final UserInputActivity activity;

    public BillingModeSelectionListener(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0, 1 and 2 pick the default, prepaid and postpaid modes. Any other position
        // leaves selectedBillingMode unchanged but still copies it to the profile.
        if (position == 0) {
            this.activity.selectedBillingMode = activity.defaultBillingMode;
        } else if (position == 1) {
            this.activity.selectedBillingMode = activity.prepaidBillingMode;
        } else if (position == 2) {
            this.activity.selectedBillingMode = activity.postpaidBillingMode;
        }
        ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile != null) {
            connectionProfile.billingMode = this.activity.selectedBillingMode;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
