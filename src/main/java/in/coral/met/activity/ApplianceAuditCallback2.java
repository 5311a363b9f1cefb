/*
 * Handles both outcomes of the appliance power-audit request for ApplianceManagerV2. Both paths
 * hide the activity's timer display. d reports a failure with a message and a non-cancelable
 * alert. p checks the status code and JSON body, then shows either the server's error or the
 * rounded actual wattage with the elapsed seconds, and on that success path refreshes the
 * activity's data.
 */
package in.coral.met.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogClickListener;

import in.coral.met.R;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class ApplianceAuditCallback2 implements nh.d_2<JsonObject> {

    public final ApplianceManagerV2 activity;
    /**
     * Millisecond timestamp, subtracted from System.currentTimeMillis() in p to report the time
     * taken.
     */
    public final long startTime;

    public ApplianceAuditCallback2(ApplianceManagerV2 activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {

        ApplianceManagerV2 activity0 = this.activity;
        activity0.showMessage(" Power updation failed ");
        activity0.displayTimerWrapper.setVisibility(View.GONE);

        new AlertDialog.Builder(activity0, R.style.AlertDialogTheme).setTitle("Alert")
                .setMessage("Device Connectivity error, please try again")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogClickListener(this, 6)).show();
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {

        ApplianceManagerV2 activity0 = this.activity;

        activity0.displayTimerWrapper.setVisibility(View.GONE);

        int statusCode = response.a.e;

        // Any status of 310 or more fails here except 422, which is let through so its body can
        // still be shown; a passing status with a null body only hides the timer.
        if (statusCode >= 310 && statusCode != 422) {
            activity0.showMessage(" Power updation failed ");
        } else if (response.b != null) {
            try {
                // Integer division truncates, so 2500 ms elapsed is shown as 2 s.
                String timeTaken = "\nTime Taken: " + (System.currentTimeMillis() - this.startTime) / 1000L + " s";

                // An error entry wins over actualWatts, and a body with neither key shows no
                // dialog.
                if (response.b.has("error")) {
                    DialogUtils.showMessageDialog(activity0, "Error\n" + response.b.get("error") + timeTaken, null);

                } else if (response.b.has("actualWatts")) {
                    String actualWatts = response.b.get("actualWatts").getAsString();
                    int actualWattsInt;
                    try {
                        // Rounds to the nearest whole watt, so "99.6" shows as 100; text that
                        // cannot be parsed becomes 0 instead of aborting the dialog.
                        actualWattsInt = Math.round(Float.parseFloat(actualWatts));
                    } catch (Exception parseError) {
                        parseError.printStackTrace();
                        actualWattsInt = 0;
                    }
                    String timeTaken0 = "Audit successfully completed. You may switch of Appliance\n\nActual Watts : " + actualWattsInt + timeTaken;
                    DialogUtils.showMessageDialog(activity0, timeTaken0, null);
                    // Only this success branch refreshes the activity's data.
                    activity0.refreshData();

                }
            } catch (Exception e) {
                // Any exception while reading the body, such as getAsString on a non-primitive
                // element, is printed and reported instead of propagating.
                androidx.activity.AppHelpers.printAndReport(e, e);
            }
        }
    }
}
