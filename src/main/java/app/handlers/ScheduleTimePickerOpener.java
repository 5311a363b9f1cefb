/*
 * On click, opens a 24-hour time picker preset to the current hour and minute. The chosen time
 * goes to ScheduleTimeSetListener, which stores it as the schedule's start time and asks for a
 * second time.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.view.View;

import in.coral.met.activity.SmartConnectionScheduleActivity;

import java.util.Calendar;

public final class ScheduleTimePickerOpener implements View.OnClickListener {
  public final SmartConnectionScheduleActivity scheduleActivity;

  public ScheduleTimePickerOpener(SmartConnectionScheduleActivity scheduleActivity) {
    this.scheduleActivity = scheduleActivity;
  }

  @Override public void onClick(View v) {
    int defaultValue = SmartConnectionScheduleActivity.DEFAULT_VALUE;
    final Calendar c = Calendar.getInstance();
    int i = c.get(Calendar.HOUR_OF_DAY);
    int minute = c.get(Calendar.MINUTE);
    new TimePickerDialog(
        scheduleActivity, new ScheduleTimeSetListener(scheduleActivity), i, minute, true).show();
  }
}
