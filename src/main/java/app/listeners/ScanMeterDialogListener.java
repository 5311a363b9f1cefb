/*
 * Dialog-button listener whose dialogAction chooses the step. Action 0 clears the scan state, and
 * 1 sets validationState to 3 and submits the readings. Any other value allows a low reading and
 * replays the positive button of the activity's main dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import in.coral.met.ScanMeterActivity;

public final class ScanMeterDialogListener implements DialogInterface.OnClickListener {
    public final int dialogAction;
    public final ScanMeterActivity scanMeterActivity;

    public ScanMeterDialogListener(ScanMeterActivity scanMeterActivity, int i) {
        this.dialogAction = i;
        this.scanMeterActivity = scanMeterActivity;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        int selectedOption = dialogAction;
        ScanMeterActivity act = scanMeterActivity;
        switch (selectedOption) {
            case 0:
                act.clearScanState();
                break;
            case 1:
                act.validationState = 3;
                act.submitReadings();
                break;
            default:
                // The flag is set before the replayed click, so whatever that button does already
                // sees lowReadingAllowed as true.
                act.lowReadingAllowed = true;
                d.dismiss();
                Dialog dialog = act.dialog;
                // -1 is the platform's positive-button id. The click is replayed only when the
                // main dialog is still showing and has that button.
                if (dialog != null &&
                        dialog.isShowing() &&
                        act.dialog.getButton(-1) != null) {
                    act.dialog.getButton(-1).performClick();
                    break;
                }
                break;
        }
    }
}
