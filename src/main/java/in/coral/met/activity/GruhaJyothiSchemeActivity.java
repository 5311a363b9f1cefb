/*
 * Estimates a consumer's electricity use for the current billing cycle and tells whether the
 * projected monthly units stay within the Gruha Jyothi limit of 200. onCreate reads the last bill
 * date and reading from the shared App.connectionProfile and builds the last and next bill
 * calendars from its prevReadingDate. For user types 3, 4 and 5 it also requests the scan history.
 * The user then picks a current bill date or types a valid current reading; either input stores
 * its value in a field and calls updateResults, which recomputes every result view from those
 * fields. No results appear until a bill date has been picked.
 */
package in.coral.met.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.App;
import in.coral.met.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class GruhaJyothiSchemeActivity extends AppCompatActivity {

    @BindView(R.id.last_bill_date)
    TextView last_bill_date;
    @BindView(R.id.last_bill_reading)
    TextView last_bill_reading;
    @BindView(R.id.billed_units)
    TextView billed_units;
    @BindView(R.id.current_rate)
    TextView current_rate;
    @BindView(R.id.today_date)
    TextView today_date;
    @BindView(R.id.next_bill_date)
    TextView next_bill_date;
    @BindView(R.id.days_left)
    TextView days_left;
    @BindView(R.id.projected_units)
    TextView projected_units;
    @BindView(R.id.gruha_jyothi_info)
    TextView gruha_jyothi_info;
    @BindView(R.id.current_bill_date)
    TextInputEditText current_bill_date;
    @BindView(R.id.current_reading)
    TextInputEditText current_reading;
    @BindView(R.id.select_date)
    ImageView select_date;


    public DatePickerDialog datePicker;
    /**
     * Recomputed in updateResults as currentReading minus lastReading; unlike the rate, it is not
     * scaled by mFactor.
     */
    public double unitsConsumed = 0;
    public ArrayList entries = new ArrayList();
    /**
     * Set once in onCreate from the profile; currentReading below follows the text field and is 0
     * while the field is empty.
     */
    public double lastReading = 0;
    public double currentReading = 0;
    /**
     * Two decimal places, used only for the rate, so 3.1 shows as "3.10".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * currentBillCalendar stays null until a date is picked, and that null is what stops
     * updateResults from computing; lastBillCalendar and nextBillCalendar stay null when there is
     * no profile.
     */
    public Calendar lastBillCalendar, nextBillCalendar,currentBillCalendar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gruhajyothi_scheme);

        // binding fields to interface
        ButterKnife.bind(this);

        // scan history is fetched only for app modes 3, 4 and 5
        if (App.connectionProfile != null && (
                App.getPrefManager().getUserType().intValue() == 3
                        || App.getPrefManager().getUserType().intValue() == 4
                        || App.getPrefManager().getUserType().intValue() == 5
        )
        ) {
            ApiClientProvider.cycClient2().b(MetApiService.class)
                    .fetchScanHistory
                            (App.connectionProfile.boardCode
                                    , App.connectionProfile.uidNo
                                    , App.connectionProfile.serialNo
                                    , "1")
                    .enqueue(new ScanHistoryCallback2(this));
        }
        // Defaulting a missing prevReadingDate to today lets both calendars below be built; it
        // writes into the shared profile, so any other reader of App.connectionProfile sees this
        // date too.
        if (App.connectionProfile != null && App.connectionProfile.prevReadingDate == null) {
            App.connectionProfile.prevReadingDate = AppUtils.formatIsoDate(Calendar.getInstance());
        }
        if (App.connectionProfile != null) {
            // Both calendars come from the same prevReadingDate, with 0 and 1 as the first
            // argument; updateResults counts billed days from lastBillCalendar and days left up to
            // nextBillCalendar.
            lastBillCalendar = AppUtils.addMonthsToDate(0, App.connectionProfile.prevReadingDate);
            nextBillCalendar = AppUtils.addMonthsToDate(1, App.connectionProfile.prevReadingDate);
        }
        // assigning previous reading date
        last_bill_date.setText(
                App.connectionProfile == null ? "-" : AppUtils.formatIsoToDmyShort(App.connectionProfile.prevReadingDate));

        // A profile without prevReading counts from 0, so the units consumed equal the whole
        // current reading; concatenation below shows 1234 as "1234.0".
        lastReading = App.connectionProfile != null && App.connectionProfile.prevReading != null
                ? Double.parseDouble(App.connectionProfile.prevReading) : 0;

        last_bill_reading.setText(lastReading + "");
        // click handler : select_date
        select_date.setOnClickListener((v) -> {
            // The picker opens on today's date.
            final Calendar cdr = Calendar.getInstance();

            datePicker = new DatePickerDialog(GruhaJyothiSchemeActivity.this
                    , (view, year, month, dayOfMonth) -> {
                // getInstance keeps the current time of day; only the year, the 0-based month as
                // the picker passes it, and the day are replaced, and that time of day feeds the
                // day count in updateResults.
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                currentBillCalendar = c;
                current_bill_date.setText(AppUtils.formatSlashDateCal(c));
                updateResults();
            }, cdr.get(Calendar.YEAR), cdr.get(Calendar.MONTH), cdr.get(Calendar.DATE));

            datePicker.show();
        });
        // = listener: current reading
        current_reading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that doesn't parse, such as "12.3.4", keeps the previous currentReading and
                // runs no update. Clearing the field resets currentReading to 0 but leaves the
                // shown results until the next input calls updateResults.
                if (!androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(current_reading)) {
                    try {
                        currentReading = Double.parseDouble(current_reading.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    updateResults();
                } else
                    currentReading = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    } // end: oncreate

    /**
     * Takes a date from the bill-date picker the same way the picker in onCreate does: the date
     * becomes the current bill date, is shown, and the results are recomputed.
     */
    public static void onDatePicked(GruhaJyothiSchemeActivity activity, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        activity.currentBillCalendar = c;
        activity.current_bill_date.setText(AppUtils.formatSlashDateCal(c));
        activity.updateResults();
    }

    public void updateResults() {
        // nothing to compute until a bill date is selected, nor without a profile's last bill date
        if (currentBillCalendar == null || lastBillCalendar == null)
            return;
        // A null mFactor counts as 1; the factor scales only the rate and, through it, the
        // projected units.
        double multFactor = App.connectionProfile.mFactor != null ? App.connectionProfile.mFactor : 1;
        // toDays truncates, so a pick 29 days and 20 hours after the last bill date counts as 29
        // days.
        long daysBilled = TimeUnit.MILLISECONDS.toDays(currentBillCalendar.getTimeInMillis()
                - lastBillCalendar.getTimeInMillis());
        // A pick on the last bill date itself counts as 1 day, so the rate is then the raw units
        // consumed.
        if (daysBilled == 0) // to avoid division by zero
            daysBilled = 1;

        // The projection horizon is the length of the month holding the last bill date, e.g. 30
        // for April.
        int maxDays = lastBillCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        unitsConsumed = (currentReading - lastReading);
        // Days left are measured from now, not from the picked date, and are truncated the same
        // way.
        long daysLeft = TimeUnit.MILLISECONDS.toDays(nextBillCalendar.getTimeInMillis()
                - Calendar.getInstance().getTimeInMillis());
        // Example: last reading 1000, current 1090, factor 1 and 30 billed days give a rate of
        // 3.0, shown as "3.00"; with maxDays 31 the projection below is round(93.0) = 93.
        float rate = (float) (unitsConsumed * 1.0 * (float)multFactor / daysBilled);
        billed_units.setText(unitsConsumed+"");
        current_rate.setText(decimalFormat.format(rate) + "");
        today_date.setText( AppUtils.formatDmy(Calendar.getInstance())+"");
        next_bill_date.setText(AppUtils.formatDmy(nextBillCalendar)+"");
        days_left.setText(daysLeft+"");
        int projected_unit = Math.round(rate * maxDays);
        projected_units.setText(projected_unit+"");
        // Gruha Jyothi scheme
        if (projected_unit <= 200) {
            gruha_jyothi_info.setText("" + getResources().getString(R.string.gruha_jytothi_applicable));
        } else {
            gruha_jyothi_info.setText("" + getResources().getString(R.string.gruha_jytothi_not_applicable));
        }
    }


} // end of activity
