/*
 * Receives each appliance-status poll reply for ApplianceAuditActivity and writes its power,
 * status and pending-audit count into the activity's views. The state-change timestamp is kept in
 * lastReading for the next poll. An error in the reply stops the activity's timers and raises a
 * modal dialog whose only button leads to re-audit.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import in.coral.met.DialogActionListener;
import in.coral.met.R;
import in.coral.met.models.LivePowerModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows each appliance-status poll of ApplianceAuditActivity: appliance power, status and pending
 * audits, and keeps the state-change timestamp for the next poll. A reply carrying an error offers
 * a re-audit, which deletes the audit trail (DialogActionListener action 5).
 */
public final class LivePowerCallback implements Callback<LivePowerModel> {
    public final ApplianceAuditActivity activity;

    public LivePowerCallback(ApplianceAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LivePowerModel> call, Response<LivePowerModel> response) {
        LivePowerModel body = response.body();
        // A missing body, or an activity that is already finishing, skips every view update and
        // prevents the dialog from attaching to a closing window.
        if (body == null || activity.isFinishing()) {
            return;
        }
        activity.power.setText(body.appliancePower + " W");
        if (!TextUtils.isEmpty(body.applianceStatus)) {
            activity.appliance_status.setText(body.applianceStatus);
        }
        activity.auditCnt.setText(String.valueOf(body.auditsPending));
        // An empty timestamp keeps the previous lastReading, so the next poll goes on from the
        // last known change.
        if (!TextUtils.isEmpty(body.stateChangeTimeStamp)) {
            activity.lastReading = body.stateChangeTimeStamp;
        }
        if (!TextUtils.isEmpty(body.error)) {
            // Timers stop before the dialog shows so that polling pauses, and setCancelable(false)
            // means only Re-Audit can close it.
            activity.cancelTimers();
            new AlertDialog.Builder(activity.activityContext, R.style.AlertDialogTheme)
                    .setTitle(TextUtils.isEmpty(body.errorType) ? "Audit Error" : body.errorType)
                    .setMessage(body.error)
                    .setCancelable(false)
                    .setPositiveButton("Re-Audit", new DialogActionListener(this, 5))
                    .show();
        }
    }

    @Override
    public void onFailure(Call<LivePowerModel> call, Throwable t) {
        // A failed poll is only logged; this callback neither retries nor changes any view.
        Log.d("resp", t.toString());
    }
}
