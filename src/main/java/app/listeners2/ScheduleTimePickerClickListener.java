/*
 * Starts picking a schedule's start time: a click opens a 24-hour TimePickerDialog preset to the
 * current hour and minute, and TimeSetListener handles the chosen time for the fragment.
 */
package app.listeners2;

import android.app.TimePickerDialog;
import android.view.View;

import in.coral.met.fragment.SmartConnectionScheduleBottomSheetFragment;

import java.util.Calendar;

public final class ScheduleTimePickerClickListener implements android.view.View.OnClickListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleTimePickerClickListener(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Calendar is read on each click, so the preset follows the clock rather than any
        // earlier pick.
        Calendar instance = Calendar.getInstance();
        int hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        new TimePickerDialog(this.fragment.requireActivity(), new TimeSetListener(this.fragment), hourOfDay, minute, true).show();
    }
}
