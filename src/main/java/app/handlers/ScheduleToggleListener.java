/*
 * Handles a day toggle from the day-name adapter by writing the inverse of toggle into the
 * adapter's selected list at position. It then redraws the list.
 */
package app.handlers;

import in.coral.met.activity.SmartConnectionScheduleActivity;
import in.coral.met.adapters.DayNameAdapter;

import java.util.List;

public final class ScheduleToggleListener implements DayNameAdapter.OnDayToggleListener {
  public final SmartConnectionScheduleActivity scheduleActivity;

  public ScheduleToggleListener(SmartConnectionScheduleActivity scheduleActivity) {
    this.scheduleActivity = scheduleActivity;
  }

  @Override public void onToggle(int position, boolean toggle) {
    List<Boolean> selected = scheduleActivity.daysAdapter.selected;
    // position must be within the list's size. For example, toggle true stores false.
    selected.set(position, !toggle);
    scheduleActivity.daysAdapter.selected = selected;
    scheduleActivity.daysAdapter.notifyDataSetChanged();
  }
}
