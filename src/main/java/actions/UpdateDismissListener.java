package actions;

import android.content.DialogInterface;

import in.coral.met.ScanMeterActivity;

/**
 * Dismissal of a scan-screen dialog, by type: 1 is the required-update popup, closed without
 * updating, so scanning cannot go on and the screen closes. Other types do nothing.
 */
public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    public final ScanMeterActivity activity;
    public final int type;

    public UpdateDismissListener(ScanMeterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (type == 1 && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
