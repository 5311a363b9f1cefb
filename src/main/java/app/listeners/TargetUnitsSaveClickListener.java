/*
 * Validates and saves the target-units value typed in the dialog. Empty, zero, negative or
 * non-numeric input shows a toast and leaves the dialog open. A positive number is saved through
 * HomeActivity.saveTargetUnits, copied into targetUnits, and the dialog is closed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import in.coral.met.HomeActivity;

public final class TargetUnitsSaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeActivity homeActivity;
    public final EditText valueInput;

    public TargetUnitsSaveClickListener(HomeActivity homeActivity, EditText valueInput, AlertDialog dialog) {
        this.homeActivity = homeActivity;
        this.valueInput = valueInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String value = this.valueInput.getText().toString();
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(this.homeActivity, "Enter value", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Zero or negative keeps it open; non-numeric text throws into the catch, which
                // prints it, tells the user and keeps the dialog open unsaved, e.g. "abc".
                if (Double.parseDouble(value) <= 0.0d) {
                    Toast.makeText(this.homeActivity, "Value must be greater then 0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is saved exactly as typed before it is parsed into the field, so "250"
                // is saved as "250" and targetUnits becomes 250.0. If saving throws, the field
                // keeps its old value.
                HomeActivity.saveTargetUnits(this.homeActivity, value);
                this.homeActivity.targetUnits = Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.homeActivity, "Enter valid value", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after a successful save, since every failure path returns first.
            this.dialog.dismiss();
        }
    }
}
