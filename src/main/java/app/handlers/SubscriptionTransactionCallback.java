package app.handlers;

import android.widget.Toast;

import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.models.ConnectionProfile;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to logging a completed subscription payment: when the server accepts (200, 201 or 422)
 * the profile is saved as subscribed (SubscriptionSaveCallback2 goes on from there); otherwise the
 * reply is shown and the screen stays.
 */
public final class SubscriptionTransactionCallback implements d_2<JsonObject> {
    public final SubscriptionActivity activity;

    public SubscriptionTransactionCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        if (code == 200 || code == 201 || code == 422) {
            ConnectionProfile profile = App.connectionProfile;
            profile.subscription = 2;
            ApiCalls.saveConnectionProfile(activity, profile, new SubscriptionSaveCallback2(activity, profile));
        } else {
            Toast.makeText(activity, response.b + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        Toast.makeText(activity, "Unable to save the transaction", Toast.LENGTH_SHORT).show();
    }
}
