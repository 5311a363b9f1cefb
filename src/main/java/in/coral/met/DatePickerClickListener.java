/*
 * Opens a date picker preset to today and capped at the current moment, so no future date can be
 * picked; a DateSetHandler built with dateField receives the chosen date.
 */
package in.coral.met;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
  public final Activity activity;
  
  public final TextInputEditText dateField;
  
  public DatePickerClickListener(Activity activity, TextInputEditText dateField) {
    this.activity = activity;
    this.dateField = dateField;
  }
  
  @Override
  public void onClick(View view) {
    Calendar calendar = Calendar.getInstance();
    // Calendar field 1 is YEAR, 2 is MONTH (zero-based, as DatePickerDialog expects) and 5 is
    // DAY_OF_MONTH.
    int year = calendar.get(1);
    int month = calendar.get(2);
    int day = calendar.get(5);
    DatePickerDialog picker = new DatePickerDialog(this.activity, new DateSetHandler(this.dateField, 1), year, month, day);
    // Uses the same calendar instant, so the latest selectable day is today.
    picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    picker.show();
  }
}
