/*
 * Handles the reply to saving a demand-response consent choice. A reply with an "error" field
 * opens an alert showing the server's message and error. Otherwise, the consent id and a joined
 * notification string are saved or cleared in preferences, depending on whether the user
 * consented. The countdown starts only when all four parts are present, and the activity's menu
 * and consent notification are then refreshed. A failed request only dismisses the progress
 * dialog, with no message to the user.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.listeners.DialogDismissListener;
import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.activity.DemandResponseActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ConsentSaveCallback implements d_2<JsonObject> {
    public final DemandResponseActivity activity;
    public final ProgressDialog progressDialog;
    public final boolean consented;
    public final String consentId;
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;

    public ConsentSaveCallback(
            DemandResponseActivity activity,
            ProgressDialog progressDialog,
            boolean consented,
            String consentId,
            String firstPart,
            String secondPart,
            String thirdPart,
            String fourthPart) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.consented = consented;
        this.consentId = consentId;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    @Override
    public void d(b_2 call, Throwable t) {
        progressDialog.dismiss();
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        progressDialog.dismiss();
        // The error path needs a non-null response.b, so a null response.b falls into the success
        // branch; a missing "message" gives a null title, and the alert then shows the error
        // alone.
        if (response.b != null && response.b.get("error") != null) {
            String message = response.b.get("message") != null ? response.b.get("message").getAsString() : null;
            String error = response.b.get("error").getAsString();
            new AlertDialog.Builder(activity)
                    .setTitle(message)
                    .setMessage(error)
                    .setPositiveButton(android.R.string.ok, new DialogDismissListener(7))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // Success logic
            if (consented) {
                // commit writes synchronously, so consent_id is stored before any of the following
                // steps run.
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putString("consent_id", consentId);
                editor.commit();

                String a = firstPart;
                String b = secondPart;
                String c = thirdPart;
                String d = fourthPart;

                // All four parts must be non-empty; a single null or "" part skips both the
                // notification save and the countdown, though consent_id stays saved.
                if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && !TextUtils.isEmpty(c) && !TextUtils.isEmpty(d)) {
                    // Parts are joined with "|"; for example, "a", "b", "c" and "d" become
                    // "a|b|c|d".
                    String notificationData = a + "|" + b + "|" + c + "|" + d;
                    SharedPreferences.Editor notificationEditor = App.getPrefManager().editor;
                    notificationEditor.putString("notification_data", notificationData);
                    notificationEditor.commit();
                    // Start and end come from activity.adrConsentNotification, not from the four
                    // parts; each parseEpochSeconds result is multiplied by 1000 to get
                    // milliseconds, so 60 becomes 60000.
                    activity.startCountdown(
                            AppUtils.parseEpochSeconds(activity.adrConsentNotification.data.startTime) * 1000L,
                            AppUtils.parseEpochSeconds(activity.adrConsentNotification.data.endTime) * 1000L,
                            activity.adrConsentNotification.data.startTime
                    );
                    Log.d("ADRTesting", "infoooo: " + notificationData);
                }
            } else {
                // Declining sets both keys to empty strings rather than removing them.
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putString("consent_id", "");
                editor.commit();
                SharedPreferences.Editor notificationEditor = App.getPrefManager().editor;
                notificationEditor.putString("notification_data", "");
                notificationEditor.commit();
            }

            // invalidateOptionsMenu makes the activity rebuild its options menu, so menu items can
            // reflect the new consent state.
            activity.invalidateOptionsMenu();
            int length = Toast.LENGTH_SHORT;
            Toast.makeText(activity.getApplicationContext(), "Confirmation Success", length).show();
            activity.loadConsentNotification();
        }
    }
}
