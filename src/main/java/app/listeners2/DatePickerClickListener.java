/*
 * Opens a date picker on the insights sheet, starting at today's date. The chosen date goes to a
 * DatePickerListener built with the fragment and the code 3.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.view.View;

import in.coral.met.activity.DatePickerListener;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final InsightsDetailsBottomSheetFragment fragment;

    public DatePickerClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so the value
        // is passed on without adjustment.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(),
                new DatePickerListener(fragment, 3), year, month, day);
        // No dates after today can be picked
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }
}
