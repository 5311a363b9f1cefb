/*
 * Handles two kinds of click on the calculator screen, chosen by the action code given at
 * construction. Action 0 opens a date picker for the cycle start date. The picker is built on the
 * first click, stored on the activity and reused after that, and its result goes to a
 * DateSetHandler with code 0. Any other action steps the days seekbar up by one.
 */
package in.coral.met;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class CalcDateClickListener implements View.OnClickListener {
    public final int action;
    public final CalcActivity activity;
    public CalcDateClickListener(CalcActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            default:
                // The step up stops at 1000, so the progress never passes that value through this
                // listener.
                if (activity.days_seekbar.getProgress() < 1000) {
                    activity.days_seekbar.setProgress(activity.days_seekbar.getProgress()+1);
                }
                break;
            case 0:
                // Because the dialog is kept on the activity, its starting date is fixed when it
                // is first built. Later clicks show the same dialog and do not reseed it.
                if (activity.datePicker == null) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker starts on the chosen cycle start date if one exists, and on today
                    // otherwise.
                    Calendar cal = (activity.cycleStartDate != null)?activity.cycleStartDate:calendar;

                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);
                    // date picker dialog
                    activity.datePicker = new DatePickerDialog(activity,
                            new DateSetHandler(activity, 0), year, month, day);

                    activity.datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    // The earliest allowed date is 365 days before now. The int product
                    // 365*24*60*60 is 31,536,000, and multiplying by 1000L makes it a long of
                    // 31,536,000,000 ms, so nothing overflows.
                    activity.datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 365 * 24 * 60 * 60 * 1000L);
                } else {
                    // Calling show again on a dialog that is already showing is skipped.
                    if (activity.datePicker.isShowing()) return;
                }
                activity.datePicker.show();
                break;
        }
    }
}
