/*
 * Lists prepaid meter readings. Each row shows the date, the rounded reading, the balance units
 * left, the average units per day, and the days left in the month. The figures come from each
 * reading together with the global App.connectionProfile's previous reading and its date, so that
 * profile must be set before binding.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.MeterReadingModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import app.util.AppUtils;

public final class PrepaidAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor with the caller's list.
     */
    public ArrayList<MeterReadingModel> readings = new ArrayList<>();
    public DecimalFormat formatter = new DecimalFormat("0.00");
    /**
     * The opening balance in units that each reading's consumption is subtracted from.
     */
    public final int balance;

    public PrepaidAdapter(ArrayList<MeterReadingModel> meterReadings, int balance) {
        this.readings = meterReadings;
        this.balance = balance;
        formatter = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View converterView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.virtual_prepaid_item, parent, false);
        PrepaidViewHolder viewHolder = new PrepaidViewHolder(converterView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrepaidViewHolder viewHolder = (PrepaidViewHolder) holder;
        MeterReadingModel model = readings.get(position);
        String timestamp = model.getTimestamp();
        Gson parser = AppUtils.helper;
        // Epoch seconds are turned into milliseconds and shown as day-month-year with English
        // formatting.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(Long.parseLong(timestamp) * 1000L));

        viewHolder.dateText.setText(date);
        // Rounded to a whole number, so "123.6" shows as 124.
        viewHolder.readingText.setText(Math.round(Float.parseFloat(model.getActualOrScanValue())) + "");

        /**
         *Balanced units = open balance - (current reading - previuos reading).
         *
         * consumption_till_date =  (current reading - previuos reading).
         * */
        float consumption = Float.parseFloat(model.getActualOrScanValue()) - Float.parseFloat(App.connectionProfile.prevReading);
        // For example, balance 100, reading 150.4 and previous reading 120 give consumption 30.4.
        // Math.round(69.6) then shows 70.
        int balanceUnitsLeft = Math.round(balance - consumption);
        viewHolder.balanceText.setText(balanceUnitsLeft + "");

        float cumUy = Float.parseFloat(consumption + "");
        Calendar c1 = AppUtils.parseEpochCalendar(model.getTimestamp());
        Calendar c2 = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(c2);
        // Whole days between the reading and c2. c2 comes from AppUtils.getCalendarMonthBefore on
        // the profile's prevReadingDate, with clearTimeOfDay applied.
        long dayDifference = TimeUnit.MILLISECONDS.toDays(c1.getTimeInMillis() - c2.getTimeInMillis());
        // A zero-day gap is set to 1 so the per-day average divides by a non-zero count.
        if (dayDifference == 0) {
            dayDifference = 1;
        }
        // For example, 30.4 units over 8 days gives 3.80.
        float cumUnitDay = cumUy / Float.parseFloat((int) dayDifference + "");
        viewHolder.cumUnitsText.setText((formatter.format(cumUnitDay)));

        Calendar c3 = AppUtils.parseEpochCalendar(model.getTimestamp());
        Calendar c4 = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(c4);
        long days2Go = c3.getTimeInMillis() - c4.getTimeInMillis();
        days2Go = TimeUnit.MILLISECONDS.toDays(days2Go);
        // The number of days in c4's month, as reported by the calendar.
        int totalDay = c4.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Elapsed days are not clamped here. With 30 days in the month and 8 elapsed it shows 22,
        // and it goes negative once the gap exceeds the month's length.
        viewHolder.daysToGoText.setText((int) (totalDay - days2Go) + "");
    }

    @Override
    public int getItemCount() {
        return readings.size();
    }

    public static final class PrepaidViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final TextView readingText;
        public final TextView balanceText;
        public final TextView cumUnitsText;
        public final TextView daysToGoText;

        public PrepaidViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dateText = itemView.findViewById(R.id.date);
            this.readingText = itemView.findViewById(R.id.reading);
            this.balanceText = itemView.findViewById(R.id.bal_units);
            this.cumUnitsText = itemView.findViewById(R.id.cum_u_day);
            this.daysToGoText = itemView.findViewById(R.id.to_days_go);
        }
    }

}
