/*
 * Opens the target units dialog on the raising demand screen, prefilled with the current target.
 * It wires the save button to TargetValueSubmitListener and the close text to
 * DismissAlertClickListener; in demo mode it only shows a toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.R;
import in.coral.met.activity.RaisingDemandActivity;

public final class TargetUnitsDialogListener implements View.OnClickListener {
    private final RaisingDemandActivity activity;

    public TargetUnitsDialogListener(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Demo mode stops here, before any dialog is built.
        if (AppUtils.isDemoMode()) {
            DialogUtils.showToast(0, "Not allowed in demo profile");
            return;
        }
        RaisingDemandActivity activity = this.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.alert_target_units, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        final Button btnSave = view.findViewById(R.id.btnSave);
        final EditText tieValue = view.findViewById(R.id.tieValue);
        TextView tvClose = view.findViewById(R.id.tvClose);
        // A target of 0 leaves the field empty. Other targets are shown cut to a whole number, so
        // 12.7 appears as 12.
        if (activity.targetUnits != 0.0) {
            tieValue.setText("" + (int) activity.targetUnits);
        }
        // The submit listener gets the same field and dialog so it can read the value and close
        // the dialog after saving.
        btnSave.setOnClickListener(new TargetValueSubmitListener(activity, tieValue, dialog));
        tvClose.setOnClickListener(new DismissAlertClickListener(dialog));
    }
}
