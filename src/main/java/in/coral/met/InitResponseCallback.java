/*
 * Handles the init request's outcome for UserInputActivity: the value in restResponse.b is stored
 * on the activity as initResponse and fed to analytics, and when isAllowed is set it is also saved
 * through the pref manager and used to set App.appMode. The callback then finds the connection
 * profile whose uidNo matches App.connectionProfile, removes that profile's owner from its
 * authUsers and publishes the rest in AppUtils.stateList. Last, it posts a PhaseSelectRunnable to
 * the main looper, which sets the activity's phase selector from the same response 500 ms later.
 */
package in.coral.met;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InitResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InitResponseCallback implements nh.d_2<InitResponse> {

    public final UserInputActivity activity;

    public InitResponseCallback(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<InitResponse> apiCall, nh.a0_2<InitResponse> restResponse) {
        // Stays null when there is no current connection with a uidNo or no profile matches, and
        // in that case AppUtils.stateList is cleared to null.
        List<String> authUsers = null;
        this.activity.initResponse = restResponse.b;
        InitResponse response = this.activity.initResponse;
        // A null value leaves initResponse null and skips every step below, including the delayed
        // phase selection.
        if (response != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity.getApplicationContext());
            mFirebaseAnalytics.a.zzL(this.activity.initResponse.firebaseAnalytics);
            if (this.activity.initResponse.isAllowed) {
                App.getPrefManager().saveInitResponse(this.activity.initResponse);
                App.appMode = this.activity.initResponse.userType;
            }
            // Authorised users of the current connection, without its owner
            ArrayList<ConnectionProfile> connectionProfiles = this.activity.initResponse.connectionProfiles;
            if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.uidNo)) {
                Iterator<ConnectionProfile> it = connectionProfiles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ConnectionProfile cp = it.next();
                    if (cp.uidNo.equalsIgnoreCase(App.connectionProfile.uidNo)) {
                        // The owner is removed in place, so the list held by initResponse loses it
                        // too, and the first matching profile ends the search.
                        cp.authUsers.remove(cp.owner);
                        authUsers = cp.authUsers;
                        break;
                    }
                }
            }
            AppUtils.stateList = authUsers;
            new Handler(Looper.getMainLooper()).postDelayed(new PhaseSelectRunnable(this, restResponse), 500);
        }
    }

    @Override
    public final void d(nh.b_2<InitResponse> apiCall, Throwable t) {
        // A failed call is only logged, and the activity's fields stay as they were.
        Log.i("RESP-RTFIT", "onFailure: " + t.toString());
    }
}
