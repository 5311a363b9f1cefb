/*
 * Writes a picked date into one of several screens, with the type code deciding which class target
 * is cast to. Types 0 and 1 build a Calendar, store it on the activity and show it through
 * AppUtils.formatSlashDateCal. Type 2 writes yyyy-MM-dd text into a field, and any other type
 * passes the raw parts to InsightsDetailsBottomSheetFragment.applyPickedDate.
 */
package in.coral.met.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date-set listener shared by several screens; the type selects the target:
 * {@link BijleeAmritGameActivity}, {@link BillReductionActivity}, a date field of {@link RechargeHistoryActivity},
 * {@link InsightsDetailsBottomSheetFragment}.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * target must be the class that matches type, or the cast in onDateSet throws
     * ClassCastException.
     */
    public final Object target; public final int type;
    public DatePickerListener(Object t, int type) { this.target = t; this.type = type; }
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Object t = target;
        switch (type) {
            case 0:
                BijleeAmritGameActivity gameActivity = (BijleeAmritGameActivity) t;
                // Calendar.getInstance starts at the current moment and set changes only year,
                // month and day, so the stored Calendar keeps the current time of day.
                Calendar ca = Calendar.getInstance();
                ca.set(year, month, dayOfMonth);
                gameActivity.lastReadingDate = ca;
                gameActivity.curReadingDateV.setText(AppUtils.formatSlashDateCal(ca));
                break;
            case 1:
                BillReductionActivity billActivity = (BillReductionActivity) t;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                billActivity.prevReadingCalendar = calendar;
                billActivity.prevReadingDateV.setText(AppUtils.formatSlashDateCal(calendar));
                break;
            case 2:
                // month arrives zero-based, as Calendar.set also expects, so month 2 with day 5
                // prints as -03-05 after the year.
                Calendar chosenDate = Calendar.getInstance();
                chosenDate.set(year, month, dayOfMonth);

                ((TextInputEditText) t).setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(chosenDate.getTime()));
                break;
            default:
                InsightsDetailsBottomSheetFragment.applyPickedDate((InsightsDetailsBottomSheetFragment) t, year, month, dayOfMonth);
                break;
        }
    }
}
