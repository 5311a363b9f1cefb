/*
 * Reacts to the outcome of an upload started from BijleeAmritGameActivity. The d method hides the
 * loading state and shows a failure toast. The p method shows a success toast, builds a PayOrder
 * from the connection profile or the entered USC, and passes it to ApiCalls.createPayOrder with an
 * AmritGameCallback.
 */
package in.coral.met.activity;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.handlers.AmritGameCallback;
import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.PayOrder;
import app.network.callbacks.ApiCalls;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class BijleeUploadCallback implements d_2<JsonObject> {

    public final BijleeAmritGameActivity activity;

    public BijleeUploadCallback(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(@NonNull b_2<JsonObject> call, Throwable t) {
        activity.showLoading(false);
        Toast.makeText(activity, "Uploaded failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void p(@NonNull b_2<JsonObject> call, @NonNull a0_2<JsonObject> response) {
        activity.showLoading(false);
        Toast.makeText(activity, "Uploaded successfully", Toast.LENGTH_SHORT).show();

        String usc = activity.et_usc.getText().toString();
        ConnectionProfile profile = App.connectionProfile;

        // bspId stays null when no profile is loaded or the profile has no _id, and the order is
        // still created with that null.
        String bspId = profile != null && profile._id != null ? profile._id : null;

        // The profile's own uidNo takes precedence over the entered USC.
        if (profile != null && profile.uidNo != null)
            usc = profile.uidNo;

        // The amount 7500 and the tag are fixed, so only the USC and bspId change from call to
        // call.
        PayOrder order = new PayOrder(7500, "BIJLI_AMRIT_GAME", usc, bspId);

        // Loading is switched back on because it was turned off on entry to this method, just
        // before the pay order request starts.
        activity.showLoading(true);
        ApiCalls.createPayOrder(activity, order, new AmritGameCallback(activity));
    }
}
