/*
 * Click handler for CommercialBillsActivity whose behaviour is chosen by the type given at
 * construction. Type 0 builds and shows a capture-bills dialog whose OK button gets another
 * instance with type 2. Type 2 closes that dialog and finishes the activity. Type 1 opens the
 * current-reading date picker. Types 3, 4 and 5, and any other value, open the camera view.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.R;
import in.coral.met.activity.CommercialBillsActivity;

public final class CommercialBillsDialogClickListener implements View.OnClickListener {
    public final CommercialBillsActivity activity;
    /**
     * Fixed for each instance; it selects the branch that onClick runs.
     */
    public final int type;

    public CommercialBillsDialogClickListener(CommercialBillsActivity commercialBillsActivity, int type) {
        this.type = type;
        this.activity = commercialBillsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CommercialBillsActivity commercialBillsActivity = this.activity;
        switch (type) {
            case 0: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(commercialBillsActivity);
                View inflate = LayoutInflater.from(commercialBillsActivity).inflate(R.layout.dlg_capture_bills, null);
                builder.setView(inflate);
                builder.setCancelable(true);
                ((AppCompatButton) inflate.findViewById(R.id.btn_ok)).setOnClickListener(new CommercialBillsDialogClickListener(commercialBillsActivity, 2));
                // Kept on the activity so the type 2 branch can dismiss it later.
                commercialBillsActivity.alertDialog = builder.create();
                commercialBillsActivity.alertDialog.show();
                return;
            }
            case 1: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.showCurReadingDatePicker();
                return;
            }
            case 2:
                commercialBillsActivity.alertDialog.dismiss();
                commercialBillsActivity.finish();
                return;
            case 3: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.showCameraView();
                return;
            }
            case 4: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.showCameraView();
                return;
            }
            case 5: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.showCameraView();
                return;
            }
            default: {
                int code = CommercialBillsActivity.ZERO_CODE;
                commercialBillsActivity.showCameraView();
                return;
            }
        }
    }
}
