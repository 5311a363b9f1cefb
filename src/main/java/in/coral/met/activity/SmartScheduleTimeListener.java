/*
 * Receives a time from a TimePickerDialog, stores it in the activity's endTime and shows it after
 * label in txtSelectedTime.
 */
package in.coral.met.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class SmartScheduleTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final SmartConnectionScheduleActivity activity;
    public final String label;

    public SmartScheduleTimeListener(SmartConnectionScheduleActivity activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Seconds are fixed at zero and the fields are zero-padded, so 9 and 5 become 09:05:00.
        // The displayed text then reads label, then " - ", then 09:05:00.
        this.activity.endTime = String.format("%02d:%02d:%02d", hourOfDay, minute, Integer.valueOf(0));
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder().append(this.label).append(" - "), this.activity.endTime, this.activity.txtSelectedTime);
    }
}
