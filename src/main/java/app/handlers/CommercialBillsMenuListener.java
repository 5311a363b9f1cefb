/*
 * Click handler for CommercialBillsActivity that picks its action from the type fixed at
 * construction. Type 0 opens the previous-reading date picker and type 1 the current-reading date
 * picker. Every other value, including 2 to 4 and any unknown one, opens the camera view.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.CommercialBillsActivity;

public final class CommercialBillsMenuListener implements View.OnClickListener {
    public final CommercialBillsActivity activity;
    /**
     * Chosen when the listener is attached to a view; values other than 0 and 1 all lead to the
     * camera view.
     */
    public final int type;

    public CommercialBillsMenuListener(CommercialBillsActivity commercialBillsActivity, int type) {
        this.type = type;
        this.activity = commercialBillsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showPrevReadingDatePicker();
                return;
            }
            case 1: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showCurReadingDatePicker();
                return;
            }
            case 2: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showCameraView();
                return;
            }
            case 3: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showCameraView();
                return;
            }
            case 4: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showCameraView();
                return;
            }
            default: {
                int code = CommercialBillsActivity.ZERO_CODE;
                this.activity.showCameraView();
                return;
            }
        }
    }
}
