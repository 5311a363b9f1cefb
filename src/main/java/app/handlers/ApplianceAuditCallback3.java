/*
 * Updates one ApplianceModel in MultipleApplianceAuditActivity with the result of a self-audit
 * request and refreshes its adapter row. A reply carrying "error" marks the audit failed. A reply
 * carrying "actualWatts" marks it successful, with the reading and the elapsed time. Both paths
 * raise the activity's completed counter and progress text. A failed request marks the model
 * failed using the Throwable's message.
 */
package app.handlers;

import android.util.Log;

import app.util.DialogUtils;
import androidx.activity.AppHelpers;
import in.coral.met.activity.MultipleApplianceAuditActivity;
import in.coral.met.models.ApplianceModel;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceAuditCallback3 implements d_2<JsonObject> {

    public final MultipleApplianceAuditActivity activity;
    public final long startTime;
    public final ApplianceModel appliance;

    public ApplianceAuditCallback3(MultipleApplianceAuditActivity activity, long startTime, ApplianceModel appliance) {
        this.activity = activity;
        this.startTime = startTime;
        this.appliance = appliance;
    }

    @Override
    public void d(b_2 call, Throwable t) {
        Log.d("resp", t.toString());
        activity.applianceAdapter.updateModel(updateApplianceError(t.getMessage()));
    }

    /**
     * Sets the failure text on the shared appliance object itself and returns it for updateModel;
     * for example, the message "timeout" gives "Error: timeout".
     */
    private ApplianceModel updateApplianceError(String errorMessage) {
        appliance.multipleAuditError = "Error: " + errorMessage;
        appliance.multipleAuditStatus = "Audit Status: FAILED";
        return appliance;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        if (response.b != null) {
            // The counter rises for any non-null response.b, even one with neither "error" nor
            // "actualWatts", so the shown count tracks replies received rather than successes.
            activity.completedCount++;
            // startTime is in epoch seconds, matching the clock used here; for example, startTime
            // 1000 and now 1480 s passes 480 seconds to formatDuration.
            String durationFormatted = MultipleApplianceAuditActivity.formatDuration(activity, System.currentTimeMillis() / 1000 - startTime);
            if (response.b.has("error")) {
                appliance.multipleAuditError = "Error - " + response.b.get("error");
                appliance.multipleAuditStatus = AppHelpers.concat("Audit Status: FAILED\nTime taken: ", durationFormatted);
                activity.applianceAdapter.updateModel(appliance);
                DialogUtils.showMessageDialog(activity,
                        appliance.getApplianceName() + " - Error - " + response.b.get("error"),
                        new AuditErrorDialogCallback());
            } else if (response.b.has("actualWatts")) {
                appliance.multipleAuditError = "Error: NA";
                appliance.multipleAuditPower = "Actual Watts : " + response.b.get("actualWatts").getAsString() + "\n" + "Time taken: " + durationFormatted;
                appliance.multipleAuditStatus = "Audit Status: SUCCESS";
                activity.applianceAdapter.updateModel(appliance);

                // The success dialog opens only while the activity is neither finishing nor
                // destroyed, so a late reply still updates the model and row but opens no dialog.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    DialogUtils.showMessageDialog(activity,
                            appliance.getApplianceName() + " \nActual Watts : " + response.b.get("actualWatts").getAsString(),
                            new AuditSuccessDialogCallback());
                }
            }
            activity.auditFinishedText.setText("Audit Completed: " + activity.completedCount + "/" + activity.totalCount);
        }
    }
}
