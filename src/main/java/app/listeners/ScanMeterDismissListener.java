/*
 * Submits ScanMeterActivity's readings whenever the watched dialog is dismissed, whether by a
 * button, by cancelling or from code.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.ScanMeterActivity;

public final class ScanMeterDismissListener implements DialogInterface.OnDismissListener {
    public final ScanMeterActivity scanMeterActivity;

    public ScanMeterDismissListener(ScanMeterActivity scanMeterActivity) {
        this.scanMeterActivity = scanMeterActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.scanMeterActivity.submitReadings();
    }
}
