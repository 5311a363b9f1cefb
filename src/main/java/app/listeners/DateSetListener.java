/*
 * Routes a picked date to one of three activities chosen by mode. Mode 0 builds a Calendar for
 * UserInputActivity.applyReadingDate, mode 1 calls CommercialBillsActivity.applyPrevReadingDate,
 * and any other value calls GruhaJyothiSchemeActivity.onDatePicked. The activity must be the type
 * its mode casts to.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import in.coral.met.UserInputActivity;
import in.coral.met.activity.CommercialBillsActivity;
import in.coral.met.activity.GruhaJyothiSchemeActivity;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final AppCompatActivity activity;


    public DateSetListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                UserInputActivity activity_u = (UserInputActivity) activity;
                // The Calendar starts from the current moment, so only the date changes and the
                // time of day stays that of the pick. month is zero-based as DatePicker gives it,
                // so 0 is January.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                activity_u.applyReadingDate(calendar);
                break;
            }
            case 1: {
                CommercialBillsActivity.applyPrevReadingDate((CommercialBillsActivity) activity, year, month, dayOfMonth);
                break;
            }
            default: {
                GruhaJyothiSchemeActivity.onDatePicked((GruhaJyothiSchemeActivity) activity, year, month, dayOfMonth);
                break;
            }
        }
    }
}
