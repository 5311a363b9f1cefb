/*
 * Sets UserInputActivity's phase selector from the init response when posted by
 * InitResponseCallback: the connection profile whose uidNo matches App.connectionProfile, ignoring
 * case, decides the selection.
 */
package in.coral.met;

import android.util.Log;

import app.util.AppUtils;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InitResponse;

public final class PhaseSelectRunnable implements Runnable {
    public final InitResponseCallback resContext;
    public final nh.a0_2 response;

    public PhaseSelectRunnable(InitResponseCallback restResponse, nh.a0_2 restResponse2) {
        this.resContext = restResponse;
        this.response = restResponse2;
    }
    @Override
    public final void run() {
        // Returns with no change if the response value or the activity's initResponse is null, if
        // the profile list fails isNotEmptyList, or if there is no current connection.
        if (this.response.b == null || this.resContext.activity.initResponse == null || !AppUtils.isNotEmptyList(this.resContext.activity.initResponse.connectionProfiles) || App.connectionProfile == null) {
            return;
        }
        Log.d("SilentInitDataInfo", "checking: ");
        // The loop does not stop at a match, so when several profiles share the uidNo, the last
        // one with phase 1 or 3 sets the selection; any other phase value leaves the selector as
        // it is.
        for (ConnectionProfile connectionProfile : ((InitResponse) this.response.b).connectionProfiles) {
            if (App.connectionProfile.uidNo.equalsIgnoreCase(connectionProfile.uidNo)) {
                Log.d("SilentInitDataInfo", "silentData: " + AppUtils.helper.toJson(connectionProfile));
                // Single phase is the first entry of the selector, three phase the second
                if (connectionProfile.phase != null) {
                    if (connectionProfile.phase.intValue() == 1) {
                        this.resContext.activity.phase_select.setSelection(0);
                    } else if (connectionProfile.phase.intValue() == 3) {
                        this.resContext.activity.phase_select.setSelection(1);
                    }
                }
            }
        }
    }
}
