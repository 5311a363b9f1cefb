package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.SubscribedActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to saving the mobile numbers (user roles) of a subscribed connection: an accepted reply
 * closes the numbers dialog and confirms; the profile itself is stored by the save call.
 */
public final class SubscriptionSaveCallback implements d_2<JsonObject> {
    public final SubscribedActivity activity;

    public SubscriptionSaveCallback(SubscribedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        if (code == 200 || code == 201 || code == 422) {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
            Toast.makeText(activity, "Saved!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
    }
}
