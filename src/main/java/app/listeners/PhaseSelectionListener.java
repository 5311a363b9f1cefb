/*
 * Sets the phase of the shared App.connectionProfile from a spinner position, and does nothing
 * when no profile is set.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

public final class PhaseSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile != null) {
            // Position 1 means phase 1 and position 2 means phase 3. Position 0 and any other
            // position leave phase as it was.
            if (i == 1) {
                connectionProfile.phase = 1;
            } else if (i == 2) {
                connectionProfile.phase = 3;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
