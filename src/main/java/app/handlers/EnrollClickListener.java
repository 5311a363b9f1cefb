/*
 * On click, builds and shows the enrollment dialog from a custom layout, then wires its controls.
 * The enroll button gets an EnrollClimateYodhaClickListener holding the name, ID type and ID
 * number fields together with the dialog. The close icon gets an AlertDismissClickListener for the
 * same dialog.
 */
package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import in.coral.met.activity.EnrollAsClimateYodhaActivity;

public final class EnrollClickListener implements View.OnClickListener {
    private final EnrollAsClimateYodhaActivity activity;

    public EnrollClickListener(EnrollAsClimateYodhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EnrollAsClimateYodhaActivity activity = this.activity;
        // The layout is inflated with no parent because the dialog hosts it; layout params on its
        // root element are therefore not applied.
        View view = activity.getLayoutInflater().inflate(R.layout.alert_enroll_climate_yodha, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The dialog is shown before the listeners are attached; the views are found on the
        // inflated view itself, not through the dialog.
        dialog.show();
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnEnroll = view.findViewById(R.id.btnEnroll);
        TextInputEditText inpName = view.findViewById(R.id.inpName);
        TextInputEditText inpIDType = view.findViewById(R.id.inpIDType);
        TextInputEditText inpIDNumber = view.findViewById(R.id.inpIDNumber);
        btnEnroll.setOnClickListener(new EnrollClimateYodhaClickListener(activity, inpName, inpIDType, inpIDNumber, dialog));
        imgClose.setOnClickListener(new AlertDismissClickListener(dialog));
    }
}
