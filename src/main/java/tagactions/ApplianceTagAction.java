package tagactions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.ScanMeterActivity;

/**
 * Click action of the scan screen's snackbars. Type 2 is the "recheck" action: it dismisses the
 * snackbar and runs the submit/validation step again. Other types only dismiss the snackbar.
 */
public final class ApplianceTagAction implements View.OnClickListener {

    /** Recheck: dismiss and validate again. */
    public static final int RECHECK = 2;

    public final int type;
    public final ScanMeterActivity activity;
    public final Snackbar snackbar;

    public ApplianceTagAction(int type, ScanMeterActivity activity, Snackbar snackbar) {
        this.type = type;
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (type == RECHECK && activity != null) {
            activity.proceedWithScan();
        }
    }
}
