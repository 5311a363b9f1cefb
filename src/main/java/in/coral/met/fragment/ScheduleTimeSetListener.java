/*
 * Formats the picked time as HH:mm:ss with zero seconds, so hour 9, minute 5 becomes "09:05:00".
 * The value is stored in the fragment's endTime and shown after the label.
 * ScheduleSubmitClickListener later parses this exact form with LocalTime.parse.
 */
package in.coral.met.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;
    public final String label;

    public ScheduleTimeSetListener(SmartConnectionScheduleBottomSheetFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        this.fragment.endTime = String.format("%02d:%02d:%02d", Integer.valueOf(selectedHour), Integer.valueOf(selectedMinute), Integer.valueOf(0));
        this.fragment.txtSelectedTime.setText(this.label + " - " + this.fragment.endTime);
    }
}
