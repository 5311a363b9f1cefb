/*
 * Validates the value typed in the target units dialog. When it is a positive number, it saves the
 * value through RaisingDemandActivity.saveTargetUnits, stores it in the activity's targetUnits and
 * closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import in.coral.met.activity.RaisingDemandActivity;

public final class TargetValueSubmitListener implements View.OnClickListener {
    private final RaisingDemandActivity activity;
    private final AlertDialog dialog;
    private final EditText tieValue;

    public TargetValueSubmitListener(RaisingDemandActivity activity, EditText tieValue, AlertDialog dialog) {
        this.activity = activity;
        this.tieValue = tieValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RaisingDemandActivity activity = this.activity;
        String value = tieValue.getText().toString();
        // Empty input shows a prompt and keeps the dialog open.
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(activity, "Enter value", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Zero and negative values are rejected. A non-numeric string throws
            // NumberFormatException and lands in the catch, which also keeps the dialog open. For
            // example, 0 gives the greater-than message, abc gives the valid-value message, and 15
            // is saved.
            if (Double.parseDouble(value) <= 0) {
                Toast.makeText(activity, "Value must be greater then 0", Toast.LENGTH_SHORT).show();
                return;
            }
            // Saving runs before the field is set, so if saveTargetUnits throws, targetUnits keeps
            // its old value.
            RaisingDemandActivity.saveTargetUnits(activity, value);
            activity.targetUnits = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Enter valid value", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes only after the value has been saved and stored.
        dialog.dismiss();
    }
}
