/*
 * Handles the confirm button of an audit dialog on ApplianceManagerV2. It copies the typed auditor
 * text onto the activity, requires that an auditor has been chosen, then takes one of three paths
 * depending on which radio button is checked. A typed reading is saved with the current time. The
 * load option saves a zero reading. With neither option checked, the dialog closes and the meter
 * scan screen opens in device-mapping mode. The dialog is dismissed only once a path is taken, so
 * each validation message leaves it open for correction.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

import app.util.DialogUtils;

public final class ApplianceAuditDialogListener implements View.OnClickListener {
    public final ApplianceManagerV2 appliance;
    /**
     * Only element 0 is read, and only at click time, so a selection written into this shared
     * array after construction is still seen.
     */
    public final String[] auditorNames;
    public final TextInputEditText textInput;
    public final RadioButton readingRadio;
    public final TextInputEditText readingInput;
    public final AlertDialog dialog;
    public final RadioButton loadRadio;

    public ApplianceAuditDialogListener(ApplianceManagerV2 applianceManagerV2,
                                        TextInputEditText textInputEditText,
                                        String[] strArr,
                                        RadioButton radioButton,
                                        TextInputEditText textInputEditText2,
                                        AlertDialog alertDialog,
                                        RadioButton radioButton2) {
        this.appliance = applianceManagerV2;
        this.textInput = textInputEditText;
        this.auditorNames = strArr;
        this.readingRadio = radioButton;
        this.readingInput = textInputEditText2;
        this.dialog = alertDialog;
        this.loadRadio = radioButton2;
    }

    @Override
    public final void onClick(View view) {
        JSONObject defaultJson = ApplianceManagerV2.DEFAULT_JSON;
        ApplianceManagerV2 applianceManagerV2 = this.appliance;
        applianceManagerV2.getClass();
        // Stored before any validation, so the activity keeps the latest auditor text even when
        // this click is rejected.
        applianceManagerV2.auditorText = androidx.activity.AppHelpers.getTrimmedText(this.textInput);
        if (TextUtils.isEmpty(this.auditorNames[0])) {
            Toast.makeText(applianceManagerV2.getApplicationContext(), "Please select Bijli Auditor", Toast.LENGTH_SHORT).show();
        } else {
            if (this.readingRadio.isChecked()) {
                String trimmedInputText = androidx.activity.AppHelpers.getTrimmedText(this.readingInput);
                if (trimmedInputText.isEmpty()) {
                    DialogUtils.showToast(0, "Please enter reading value");
                } else {
                    this.dialog.dismiss();
                    // The timestamp is the current epoch milliseconds turned into a decimal
                    // string.
                    applianceManagerV2.saveReading(trimmedInputText, "" + System.currentTimeMillis());
                }
            } else if (this.loadRadio.isChecked()) {
                this.dialog.dismiss();
                // The load option records a fixed reading of 0.0; the reading input field is not
                // read on this path.
                applianceManagerV2.saveReading("0.0", "" + System.currentTimeMillis());
            } else {
                this.dialog.dismiss();
                // Reached when neither radio button is checked; the device_mapping extra set to
                // true tells the scan screen which mode to run in.
                Intent intent = new Intent(applianceManagerV2, ScanMeterActivity.class);
                intent.putExtra("device_mapping", true);
                applianceManagerV2.startActivity(intent);
            }
        }
    }
}
