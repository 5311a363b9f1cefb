/*
 * One date-picker listener shared by several screens. The type fixed at construction decides how
 * the picked date is applied, and target is cast to the class that type expects. Type 0 updates
 * CalcActivity's cycle start, its date label and the profile's previous reading date, then
 * refreshes billing. Type 1 writes the date as yyyy-MM-dd into a text field. Types 2 to 5, and
 * every other value, pass year, month and day to a static method on the matching activity.
 */
package in.coral.met;

import android.app.DatePickerDialog;
import android.view.KeyEvent;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;

import in.coral.met.activity.ApplianceWiseConsumptionActivity;
import in.coral.met.activity.BijleeAmritGameActivity;
import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.CommercialBillsActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    /**
     * Must match target's class. A mismatch makes the cast in onDateSet throw ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public DateSetHandler(KeyEvent.Callback target, int type){
        this.type=type;
        this.target=target;
    }
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.type){
            case 0:
                CalcActivity calcActivity = (CalcActivity) this.target;

                Calendar selectdDate = Calendar.getInstance();
                // getInstance starts from the current moment and set replaces only the date, so
                // the current clock time is kept. The month is zero-based, exactly as DatePicker
                // supplies it.
                selectdDate.set(year, month, dayOfMonth);

                calcActivity.cycleStartDate = selectdDate;
                calcActivity.prevReadingDateV.setText(AppUtils.formatSlashDateCal(selectdDate));

                // store the new previous reading date and refresh
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                // The quoted 'Z' is literal text, so the formatter writes the time in the device's
                // default zone and then appends Z.
                App.connectionProfile.prevReadingDate = sdf.format(selectdDate.getTime());
                // Runs after both the label and the profile date are updated, so the refresh sees
                // the new date.
                calcActivity.refreshBillingViews();


                break;
            case 1:
                TextInputEditText dateInputView = (TextInputEditText) this.target;
                Calendar calender=Calendar.getInstance();
                calender.set(year, month, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale is.
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String selectedDate = dateFormat.format(calender.getTime());
                dateInputView.setText(selectedDate);
                break;

            case 2:
                ApplianceWiseConsumptionActivity.onDateSet((ApplianceWiseConsumptionActivity) this.target,year,month,dayOfMonth);
                break;
            case 3:
                BijleeAmritGameActivity.setPrevReadingDate((BijleeAmritGameActivity) this.target, year, month, dayOfMonth);
                break;
            case 4:
                BillReductionActivity.setCurrentReadingDate((BillReductionActivity)target,year,month,dayOfMonth);
                break;
            case 5:
                CommercialBillsActivity.applyCurReadingDate((CommercialBillsActivity)target,year,month,dayOfMonth);
                break;
            // The default arm catches any type other than 0 to 5, negatives included, and casts
            // target to SmartConnectionInsightsActivity.
            default:
                SmartConnectionInsightsActivity.applySelectedDate((SmartConnectionInsightsActivity) this.target,year,month,dayOfMonth);

        }
    }
}
