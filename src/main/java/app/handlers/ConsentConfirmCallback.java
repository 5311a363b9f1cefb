/*
 * Handles the reply to a demand-response consent confirmation from DemandResponseActivity. Both
 * paths dismiss the progress dialog. A reply also stores the given profile as
 * App.connectionProfile, reports the outcome and reloads the consent notification. A failed
 * request only shows a toast.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.util.NoConnectivityException;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class ConsentConfirmCallback implements d_2<JsonObject> {
    public final DemandResponseActivity activity;
    public final ProgressDialog dialog;
    public final ConnectionProfile profile;

    public ConsentConfirmCallback(
            DemandResponseActivity activity,
            ProgressDialog dialog,
            ConnectionProfile profile) {
        this.activity = activity;
        this.dialog = dialog;
        this.profile = profile;
    }

    @Override
    public void d(b_2 call, Throwable t) {
        Log.d("resp", t.toString());
        dialog.dismiss();
        // A NoConnectivityException shows its own message; any other Throwable gets a fixed text.
        if (t instanceof NoConnectivityException) {
            Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error saving connection profile!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        dialog.dismiss();
        // The profile is stored before the value check, so it becomes current even when the reply
        // reports an error.
        App.connectionProfile = profile;
        Log.d("ConsentADR","resp: "+ App.getGson().toJson(response.b));
        // 422 is tested before the > 310 branch, so it counts as success; for example, 404 goes to
        // showErrorResponse, while 204 or 302 gives the improper-response toast.
        if (response.a.e == 422 || response.a.e == 200 || response.a.e == 201) {
            Toast.makeText(activity.getApplicationContext(), "Confirmation Success", Toast.LENGTH_SHORT).show();
        } else if (response.a.e > 310) {
            ApiCalls.showErrorResponse(activity, response);
        } else {
            Log.d("resp", "Non Json resp: " + new Gson().toJson(response.b));
            Toast.makeText(activity.getApplicationContext(), "Improper response from server!", Toast.LENGTH_SHORT).show();
        }
        activity.loadConsentNotification();
    }
}
