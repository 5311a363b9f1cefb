/*
 * Validates the device mapping dialog on SmartConnectionInsightsActivity and picks how the mains
 * reading is supplied. A typed reading or a fixed "0.0" for skip goes with the current time to
 * mapDeviceToMains. Otherwise the meter scanner is opened. The device id is taken from nameInput
 * first, and an auditor must be chosen before any path continues.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.util.DialogUtils;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;

public final class SmartConnectionInsightsSubmitListener implements View.OnClickListener {
    public final SmartConnectionInsightsActivity activity;
    public final TextInputEditText nameInput;
    /**
     * The array is shared and only element 0 is read, at click time. A value written into it after
     * this listener is built is seen.
     */
    public final String[] auditorNames;
    public final RadioButton readingRadio;
    public final TextInputEditText readingInput;
    public final AlertDialog dialog;
    public final RadioButton skipRadio;

    public SmartConnectionInsightsSubmitListener(SmartConnectionInsightsActivity activity, TextInputEditText nameInput, String[] auditorNames, RadioButton readingRadio, TextInputEditText readingInput, AlertDialog dialog, RadioButton skipRadio) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.auditorNames = auditorNames;
        this.readingRadio = readingRadio;
        this.readingInput = readingInput;
        this.dialog = dialog;
        this.skipRadio = skipRadio;
    }

    @Override
    public void onClick(View v) {
        SmartConnectionInsightsActivity activity = this.activity;
        // deviceId is stored before any check, so it is updated even when the click stops on a
        // validation error.
        activity.deviceId = androidx.activity.AppHelpers.getTrimmedText(nameInput);
        // No auditor chosen (null or empty) stops the click with a toast, and the dialog stays
        // open.
        if (TextUtils.isEmpty(auditorNames[0])) {
            Toast.makeText(activity.getApplicationContext(), "Please select Bijli Auditor", Toast.LENGTH_SHORT).show();
            return;
        }

        // The branches are checked in order: the reading radio, then the skip radio, and if
        // neither is checked, the scanner.
        boolean checked = readingRadio.isChecked();
        AppCompatDialog dialog = this.dialog;
        if (checked) {
            String reading = androidx.activity.AppHelpers.getTrimmedText(readingInput);
            // A blank reading keeps the dialog open so the user can enter one.
            if (reading.isEmpty()) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter reading value");
            } else {
                dialog.dismiss();
                // The timestamp is passed as a string of milliseconds. For example, a reading of
                // "120.5" is sent with that time.
                activity.mapDeviceToMains(reading, "" + System.currentTimeMillis());
            }
        } else if (skipRadio.isChecked()) {
            dialog.dismiss();
            // Skipping sends "0.0" in place of a reading.
            activity.mapDeviceToMains("0.0", "" + System.currentTimeMillis());
        } else {
            dialog.dismiss();
            Intent intent = new Intent(activity, ScanMeterActivity.class);
            // The device_mapping extra is set to true on the ScanMeterActivity intent.
            intent.putExtra("device_mapping", true);
            activity.startActivity(intent);
        }
    }
}
