/*
 * Opens a date picker on ApplianceWiseConsumptionActivity that starts on today's date and passes
 * the chosen date to a DateSetHandler built with code 2.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import in.coral.met.DateSetHandler;
import in.coral.met.activity.ApplianceWiseConsumptionActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ApplianceWiseConsumptionActivity activity;

    public DatePickerClickListener(ApplianceWiseConsumptionActivity applianceWiseConsumptionActivity) {
        this.activity = applianceWiseConsumptionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = ApplianceWiseConsumptionActivity.defaultValue;
        ApplianceWiseConsumptionActivity applianceWiseConsumptionActivity = this.activity;
        applianceWiseConsumptionActivity.getClass();
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
        // DAY_OF_MONTH, the form DatePickerDialog expects.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        DatePickerDialog datePickerDialog = new DatePickerDialog(applianceWiseConsumptionActivity, new DateSetHandler(applianceWiseConsumptionActivity, 2), year, month, day);
        // The maximum is the current moment, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
