/*
 * Routes one view click to one of three actions chosen by the type given at construction. Type 0
 * starts a reading countdown on a scan log screen and dismisses a Snackbar. Type 1 opens a delete
 * confirmation for an appliance and closes an options dialog. Any other type reads a device id
 * from a text field and moves on to meter scanning. Each branch casts the activity, data and extra
 * objects to the classes it expects, so callers must pass matching objects for the type they
 * choose, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import in.coral.met.ScanLogActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.ApplianceDeleteClickListener;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.MeterReadingModel;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int type;

    public final AppCompatActivity activity;
    /**
     * data and extra have no fixed type; their meaning depends entirely on type, as laid out in
     * onClick.
     */
    public final Object data;
    public final Object extra;

    public ActionClickListener3(AppCompatActivity activity, Object data, Object extra, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                ScanLogActivity scanLogActivity = (ScanLogActivity) activity;
                MeterReadingModel model = (MeterReadingModel) data;
                Snackbar snackbar = (Snackbar) extra;
                scanLogActivity.startReadingCountdown(model);
                snackbar.dismiss();
                break;
            }
            case 1: {
                // Ask for confirmation before removing the appliance
                ApplianceManagerV2 applianceManager = (ApplianceManagerV2) activity;
                ApplianceModel applianceModel = (ApplianceModel) data;
                AlertDialog optionsDialog = (AlertDialog) extra;

                // The Delete button hands the appliance to ApplianceDeleteClickListener with type
                // 0; Cancel runs a listener that does nothing beyond the dialog's own dismissal.
                new androidx.appcompat.app.AlertDialog.Builder(applianceManager, R.style.AlertDialogTheme).setTitle("Confirm ?")
                        .setMessage("Are you sure do you want to remove " + applianceModel.getName()).setCancelable(true)
                        .setNegativeButton("Cancel", new app.listeners2.NoOpDialogListener())
                        .setPositiveButton("Delete", new ApplianceDeleteClickListener(applianceManager, applianceModel, 0)).show();

                // The options dialog closes right after the confirmation is shown, so only the
                // confirmation stays on screen.
                optionsDialog.dismiss();
                break;
            }
            default: {
                // Device id

                DeviceDataActivity deviceDataActivity = (DeviceDataActivity) activity;
                TextInputEditText input = (TextInputEditText) data;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) extra;

                // The trimmed text is stored on the activity before it is checked, so a blank
                // entry leaves deviceId empty rather than unchanged.
                deviceDataActivity.deviceId = input.getText().toString().trim();
                // After trimming, input such as "   " becomes empty, so the toast appears and the
                // dialog stays open for another try.
                if (TextUtils.isEmpty(deviceDataActivity.deviceId)) {
                    Toast.makeText(deviceDataActivity.getApplicationContext(), "Enter Bijli Auditor ID", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog closes only once a non-empty id is accepted, and the scan screen
                    // is started with device_mapping set to true as an extra.
                    dialog.dismiss();
                    Intent intent = new Intent(deviceDataActivity, ScanMeterActivity.class);
                    intent.putExtra("device_mapping", true);
                    deviceDataActivity.startActivity(intent);
                }

                break;
            }
        }
    }
}
