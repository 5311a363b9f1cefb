/*
 * Finishes an update request from MainActivity. Codes below 310, and 422, count as success: a
 * message is shown, the progress dialog is dismissed and HomeActivity starts as the root of a new
 * task. Other codes and network failures show a failure message and dismiss the dialog.
 */
package app.listeners;

import android.content.Intent;

import in.coral.met.HomeActivity;
import in.coral.met.MainActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class UpdateCallback implements d_2<JsonObject> {
    public final MainActivity activity;

    public UpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        MainActivity activity = this.activity;
        // Example: 200, 302 and 422 succeed; 400 and 500 fail.
        if (code < 310 || code == 422) {
            activity.showMessage(" Updated Successfully ");
            activity.progressDialog.dismiss();
            Intent intent = new Intent(activity, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back does not
            // return to MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            return;
        }
        activity.showMessage(" Update failed ");
        activity.progressDialog.dismiss();
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        this.activity.showMessage(" Update failed ");
        this.activity.progressDialog.dismiss();
    }
}
