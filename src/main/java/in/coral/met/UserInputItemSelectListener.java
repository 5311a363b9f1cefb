/*
 * Shows or hides UserInputActivity's meter-detail rows when a spinner item is picked. Position 0
 * shows the serial number, previous kWh, abnormality status, last bill date and the date icon. Any
 * other position hides them. In either case any open meter snackbar is dismissed.
 */
package in.coral.met;

import android.view.View;
import android.widget.AdapterView;

import app.util.MeterConstants;

import java.util.Arrays;

public final class UserInputItemSelectListener implements AdapterView.OnItemSelectedListener{
    public final UserInputActivity activity;
    public UserInputItemSelectListener(UserInputActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.serialNoWrapper.setVisibility(View.VISIBLE);
            activity.rlPrevKWH.setVisibility(View.VISIBLE);
            activity.abnormalityStatusWrapper.setVisibility(View.VISIBLE);
            activity.rlLastBillDate.setVisibility(View.VISIBLE);
            activity.prevReadingDateIcon.setVisibility(View.VISIBLE);
            if (App.connectionProfile != null && App.connectionProfile.abnormalityStatus != null) {
                // indexOf returns -1 for a status not in METER_CONDITIONS, and Math.max turns that
                // into 0, so an unknown status selects the first condition. A null profile or
                // status leaves the picker untouched.
                int index = Arrays.asList(MeterConstants.METER_CONDITIONS).indexOf(App.connectionProfile.abnormalityStatus);
                activity.abnormalityStatusPicker.setSelection(Math.max(index, 0));
            }
        }  else {
            activity.serialNoWrapper.setVisibility(View.GONE);
            activity.rlPrevKWH.setVisibility(View.GONE);
            activity.abnormalityStatusWrapper.setVisibility(View.GONE);
            activity.rlLastBillDate.setVisibility(View.GONE);
            activity.prevReadingDateIcon.setVisibility(View.GONE);
        }
        // meterSnackbar holds the indefinite meter-defect prompt set by UserInputSubmitListener.
        // Changing this selection removes it.
        if (activity.meterSnackbar != null) {
            activity.meterSnackbar.dismiss();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
