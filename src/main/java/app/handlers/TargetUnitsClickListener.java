/*
 * Shows a dialog for setting a whole-number target on the device data screen. The click handler
 * builds the dialog, fills it in from activity.targetUnits and connects its two buttons. The save
 * lambda checks the text and calls DeviceDataActivity.saveTargetUnits. It then copies the parsed
 * value back into activity.targetUnits, so the next time the dialog opens it shows the new target.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.R;
import in.coral.met.activity.DeviceDataActivity;

/**
 * Target button of the device data screen: opens the target units dialog. Save needs a number
 * above 0 and stores it for the selected profile; close only dismisses. Not allowed in demo mode.
 */
public final class TargetUnitsClickListener implements View.OnClickListener {
    public final DeviceDataActivity activity;

    public TargetUnitsClickListener(DeviceDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The demo check comes before inflation, so in demo mode no dialog appears at all.
        if (AppUtils.isDemoMode()) {
            DialogUtils.showToast(0, "Not allowed in demo profile");
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.alert_target_units, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        dialog.show();
        Button save = content.findViewById(R.id.btnSave);
        EditText input = content.findViewById(R.id.tieValue);
        TextView close = content.findViewById(R.id.tvClose);
        // A stored 0.0 means no target is set yet, so the field stays empty; any other value is
        // cut to an int, so 12.7 shows as "12".
        if (activity.targetUnits != 0.0d) {
            input.setText("" + ((int) activity.targetUnits));
        }
        save.setOnClickListener(v -> {
            String value = input.getText().toString();
            if (TextUtils.isEmpty(value)) {
                Toast.makeText(activity, "Enter value", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Parsing happens inside the try, so text like "abc" goes to the catch; "0" or
                // "-3" parse but are rejected here. Each rejection returns before dismiss, which
                // keeps the dialog open for correction.
                if (Double.parseDouble(value) <= 0.0d) {
                    Toast.makeText(activity, "Value must be greater then 0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The value is saved before the field is updated, and dismiss is reached only
                // after both steps succeed.
                DeviceDataActivity.saveTargetUnits(activity, value);
                activity.targetUnits = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Enter valid value", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
        });
        close.setOnClickListener(v -> dialog.dismiss());
    }
}
