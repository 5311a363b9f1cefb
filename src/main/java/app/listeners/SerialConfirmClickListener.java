/*
 * Confirms a meter serial typed into ScanMeterActivity's dialog. The text is copied into
 * userSerial before it is checked with LogHelper.isValidSerial. An invalid serial shows a toast
 * and keeps the dialog open, while a valid one is also stored in the static profileSerialNo and
 * the dialog is dismissed.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import support.LogHelper;
import in.coral.met.ScanMeterActivity;

/**
 * Handles click for serial confirm button.
 */
public final class SerialConfirmClickListener implements View.OnClickListener {
    public final ScanMeterActivity activity;
    public final EditText input;

    public SerialConfirmClickListener(ScanMeterActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // userSerial holds the entry even when it later fails validation.
        activity.userSerial = input.getText().toString();
        boolean isSerialInvalid = !LogHelper.isValidSerial(activity.userSerial);
        ScanMeterActivity activity = this.activity;
        if (isSerialInvalid) {
            Toast.makeText(activity, "Invalid Serial!", Toast.LENGTH_SHORT).show();
            return;
        }
        ScanMeterActivity.profileSerialNo = activity.userSerial;
        activity.dialog.dismiss();
    }
}
