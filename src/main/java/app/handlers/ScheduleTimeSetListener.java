/*
 * The second step of picking a schedule window. It stores the picked time as the activity's start
 * time, then opens another 24-hour picker preset to now. That picker's result goes to
 * SmartScheduleTimeListener together with the start time.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import in.coral.met.activity.SmartConnectionScheduleActivity;
import in.coral.met.activity.SmartScheduleTimeListener;

import java.util.Calendar;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final SmartConnectionScheduleActivity scheduleActivity;


  public ScheduleTimeSetListener(SmartConnectionScheduleActivity scheduleActivity) {
    this.scheduleActivity = scheduleActivity;
  }

  @Override public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
    int defaultValue = SmartConnectionScheduleActivity.DEFAULT_VALUE;
    // Seconds are always zero, so 7:05 is stored as 07:05:00.
    scheduleActivity.startTime = String.format(
        "%02d:%02d:%02d", hourOfDay, minutes, 0);
    final Calendar c = Calendar.getInstance();
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int minute = c.get(Calendar.MINUTE);
    new TimePickerDialog(
        scheduleActivity, new SmartScheduleTimeListener(
        scheduleActivity, scheduleActivity.startTime), hour, minute, true).show();
  }
}
