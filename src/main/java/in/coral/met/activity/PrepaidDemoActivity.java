/*
 * Works through a prepaid meter calculation from numbers typed into five fields. Edits to balance
 * or top-up redraw the total from getTotalBalance; edits to the current reading, closing reading
 * or slab rate run updateCalculations, which shows units consumed, units per day since 01-01-2024,
 * the live balance and an estimate of remaining days. Each field is read with Integer.parseInt,
 * and a field UiHelpers.isEmpty reports empty counts as 0, except slab rate, which counts as 1.
 * The date and time shown are taken once at start.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

public class PrepaidDemoActivity extends AppCompatActivity {
    @BindView(R.id.et_slab_rate)
    TextInputEditText et_slab_rate;
    @BindView(R.id.cBalance)
    TextInputEditText cBalance;
    @BindView(R.id.topUp)
    TextInputEditText topUp;
    @BindView(R.id.current_kwh_reading)
    TextInputEditText current_kwh_reading;
    @BindView(R.id.closing_kwh_reading)
    TextInputEditText closing_kwh_reading;

    @BindView(R.id.current_balance)
    TextView current_balance;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.kwh_units)
    TextView kwh_units;
    @BindView(R.id.units_per_day)
    TextView units_per_day;
    @BindView(R.id.live_balance)
    TextView live_balance;
    @BindView(R.id.estimated_days)
    TextView estimated_days;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_demo);
        ButterKnife.bind(this);
        Gson jsonParser = AppUtils.helper;
        // Formatted once at creation, so the shown time does not advance while the screen stays
        // open.
        dateTime.setText("" + new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date()));
        cBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged fires on every keystroke, so the total follows each edit; e.g.
                // balance 500 and top-up 200 show 700.
                current_balance.setText("" + getTotalBalance());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        topUp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                current_balance.setText("" + getTotalBalance());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        current_kwh_reading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // All three of these fields rerun the whole calculation, since every derived value
                // depends on each of them.
                updateCalculations();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        closing_kwh_reading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateCalculations();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_slab_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateCalculations();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Sum of current balance and top-up. A field for which UiHelpers.isEmpty returns true counts as 0.
     */
    public final int getTotalBalance() {
        int balance = androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(cBalance) ? 0 : Integer.parseInt(cBalance.getText().toString());
        int topUpBalance = androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(topUp) ? 0 : Integer.parseInt(topUp.getText().toString());
        return balance + topUpBalance;
    }

    public final void updateCalculations() {
        int currentKwhReading = androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(current_kwh_reading) ? 0 : Integer.parseInt(current_kwh_reading.getText().toString());
        int closingKwhR = androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(closing_kwh_reading) ? 0 : Integer.parseInt(closing_kwh_reading.getText().toString());
        // Slab rate defaults to 1, so an empty field prices each unit at 1 rather than 0.
        int slabRate = androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(et_slab_rate) ? 1 : Integer.parseInt(et_slab_rate.getText().toString());
        // Current minus closing: 1200 and 1150 give 50 units, and a closing reading above the
        // current one gives a negative count.
        int unitConsumed = currentKwhReading - closingKwhR;
        kwh_units.setText("" + unitConsumed);
        Gson jsonParser = AppUtils.helper;
        // Start date is fixed and the end date is today without a time, so both parse to midnight
        // and their gap is whole days.
        String startDateString = "01-01-2024", endDateString = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date startDate = sdf.parse(startDateString);
            Date endDate = sdf.parse(endDateString);
            startCalendar.setTime(startDate);
            endCalendar.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Math.abs keeps the gap positive and toDays drops any partial day; 01-01-2024 to
        // 01-02-2024 gives 31.
        long differenceDays = TimeUnit.MILLISECONDS.toDays(Math.abs(endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()));
        // differenceDays is cast to int and the division is integer: 50 units over 31 days gives 1
        // per day.
        int unitsPerDay = unitConsumed / (int) differenceDays;
        units_per_day.setText("" + unitsPerDay);
        // Live balance is total minus units times rate; a total of 700 with 50 units at rate 6
        // gives ₹ 400.
        live_balance.setText("₹ " + (getTotalBalance() - (unitConsumed * slabRate)));
        // Divides the live balance by units per day, treating a per-day figure of 0 or less as 1;
        // ₹ 400 at 1 unit a day gives 400.
        estimated_days.setText("₹ " + ((getTotalBalance() - (unitConsumed * slabRate)) / (unitsPerDay > 0 ? unitsPerDay : 1)));
    }

}
