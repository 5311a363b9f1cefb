/*
 * Finishes the delete-profile request started from UserInputActivity, clearing the loading state
 * first on both outcomes. Only the codes 200 and 201 read from the response count as success,
 * which logs the response, opens MainActivity and finishes the current activity. Other codes show
 * the body as a toast and stay on the screen, and a network failure shows a fixed toast.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.util.DialogUtils;
import in.coral.met.MainActivity;
import in.coral.met.UserInputActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class DeleteProfileCallback implements d_2<JsonObject> {
    public final UserInputActivity activity;

    public DeleteProfileCallback(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        UserInputActivity activity = this.activity;
        int flag = UserInputActivity.flag;
        activity.setLoading(false);
        int code = response.a.e;
        if (code != 200 && code != 201) {
            // A null body is shown as the text "null"; duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "" + String.valueOf(response.b), 0).show();
            return;
        }
        // The try guards only the log call, so the navigation below still runs when it throws,
        // right after the toast.
        try {
            Log.d("deleteProfile", "" + response.toString());
        } catch (Exception e) {
            DialogUtils.showToast(0, "Unable to delete profile, try again");
            e.printStackTrace();
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        UserInputActivity activity = this.activity;
        int flag = UserInputActivity.flag;
        activity.setLoading(false);
        DialogUtils.showToast(0, "Unable to delete profile");
    }
}
