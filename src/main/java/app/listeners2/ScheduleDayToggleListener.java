/*
 * Flips one day in the schedule fragment's daysAdapter.selected list and redraws the adapter.
 */
package app.listeners2;

import in.coral.met.adapters.DayNameAdapter;
import in.coral.met.fragment.SmartConnectionScheduleBottomSheetFragment;

import java.util.List;

public final class ScheduleDayToggleListener implements DayNameAdapter.OnDayToggleListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleDayToggleListener(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToggle(int i, boolean z) {
        List<Boolean> list = this.fragment.daysAdapter.selected;
        // The stored value is the inverse of z: toggling day 3 with z true stores false there; i
        // must lie within the list, or set throws IndexOutOfBoundsException.
        list.set(i, Boolean.valueOf(!z));
        this.fragment.daysAdapter.selected = list;
        this.fragment.daysAdapter.notifyDataSetChanged();
    }
}
