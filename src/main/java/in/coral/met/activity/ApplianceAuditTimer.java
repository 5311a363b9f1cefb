/*
 * Runs a ten-second countdown for the appliance audit, writing the seconds left into the
 * activity's timer text once a second. When it ends, it hides the timer and either reports success
 * or asks the user to switch the appliance to switchState. The outcome is read from the activity's
 * lastStatus at finish time, so that field must be set before the countdown runs out.
 */
package in.coral.met.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.coral.met.R;
import app.listeners.DialogCloseListener;

public final class ApplianceAuditTimer extends CountDownTimer {
    /**
     * The lastStatus value that counts as a passed audit; onFinish checks the same value 0.
     */
    public static final int STATUS_OK = 0;
    public final ApplianceAuditActivity activity;
    public final String switchState;

    public ApplianceAuditTimer(ApplianceAuditActivity applianceAuditActivity, String str) {
        // 10000 ms in total, ticking every 1000 ms.
        super(10000L, 1000L);
        this.activity = applianceAuditActivity;
        this.switchState = str;
    }

    @Override
    public void onFinish() {
        this.activity.displayTimerWrapper.setVisibility(8);
        if (this.activity.lastStatus == 0) {
            ApplianceAuditActivity.showAlert(this.activity, "Success", "Audit Completed Successfully ");
        } else {
            new AlertDialog.Builder(this.activity.activityContext, R.style.AlertDialogTheme).setTitle("Appliance Audit").setMessage("Please Switch " + this.switchState + " the Appliance " + this.activity.appliance.getName()).setCancelable(false).setPositiveButton("ok", new DialogCloseListener(2)).show();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.activity.displayTimer;
        // Whole seconds left go after a "00:" prefix; for example, 7400 ms gives 7.
        androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder("00:"), (int) (millisUntilFinished / 1000L), textView);
    }
}
