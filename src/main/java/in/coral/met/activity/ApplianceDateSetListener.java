/*
 * Receives a picked date from a DatePickerDialog and writes it as dd-MM-yyyy text into
 * ApplianceLiveDataActivity, either as the from date or as the to date depending on isFromDate.
 */
package in.coral.met.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ApplianceDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ApplianceLiveDataActivity activity;
    public final boolean isFromDate;

    public ApplianceDateSetListener(ApplianceLiveDataActivity activity, boolean isFromDate) {
        this.activity = activity;
        this.isFromDate = isFromDate;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months start at 0, as Calendar months do, so monthOfYear passes straight
        // through without adjustment.
        calendar.set(year, monthOfYear, dayOfMonth);
        // Locale.US keeps the digits in ASCII whatever the device language.
        String dateString = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime());
        if (this.isFromDate) {
            this.activity.selectedUid = dateString;
            this.activity.tvFromDate.setText(dateString);
            return;
        }
        this.activity.selectedProfileName = dateString;
        this.activity.tvToDate.setText(dateString);
    }
}
