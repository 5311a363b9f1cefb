/*
 * Takes the start time from the first picker and stores it on the fragment. It then opens a second
 * 24-hour picker set to the current time, whose choice goes to ScheduleTimeSetListener together
 * with that start time.
 */
package app.listeners2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import in.coral.met.fragment.ScheduleTimeSetListener;
import in.coral.met.fragment.SmartConnectionScheduleBottomSheetFragment;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public TimeSetListener(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Seconds are fixed at zero, so a pick of 9:05 becomes "09:05:00".
        String format = String.format("%02d:%02d:%02d", hourOfDay, minute, 0);
        this.fragment.startTime = format;
        Calendar instance = Calendar.getInstance();
        // The parameters are reused for the current time, so after this point the picked start
        // time lives only in format and the fragment.
        hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
        minute = instance.get(Calendar.MINUTE);
        new TimePickerDialog(this.fragment.requireActivity(), new ScheduleTimeSetListener(this.fragment, format), hourOfDay, minute, true).show();
    }

}
