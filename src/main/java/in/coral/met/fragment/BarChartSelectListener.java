/*
 * Reacts to a value being selected on the consumption bar chart, only while the weekly radio is
 * checked. The entry's c() value, cast to int, indexes response.data. That day's createdAt
 * timestamp is cut down to a yyyy-MM-dd date, the hourly radio is checked, the start date label is
 * set, and the fragment loads hourly data from that date to the next day.
 */
package in.coral.met.fragment;

import android.util.Log;

import in.coral.met.models.ConsumptionGraphMainResponse;
import in.coral.met.models.ConsumptionGraphResponse;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Bar chart value-select handler: in the weekly view, opens the selected bar's
// date in the hourly graph.
public final class BarChartSelectListener implements q4.d_2 {
    public final InsightsDetailsBottomSheetFragment fragment;
    public final ConsumptionGraphMainResponse response;

    public BarChartSelectListener(
            InsightsDetailsBottomSheetFragment fragment, ConsumptionGraphMainResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void a(l4.m_2 chartEntry) {
        if (fragment.radioWeekly.isChecked()) {
            int index = (int) chartEntry.c();
            chartEntry.a();
            try {
                ConsumptionGraphResponse data = response.data.get(index);
                android.util.Log.d(
                        "BarChartOnSelect",
                        "data: " + AppUtils.helper.toJson(data));
                // The hourly radio is checked before the date is parsed, so a createdAt that fails
                // to parse leaves hourly selected but loads no data.
                fragment.radioHourly.setChecked(true);
                // The quoted 'Z' is matched as a literal, so the timestamp is read in the device's
                // default zone and its calendar date is kept as written.
                SimpleDateFormat inputFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                Date date = inputFormat.parse(data.createdAt);
                SimpleDateFormat outputFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String outputDate = outputFormat.format(date);
                fragment.txtStartDate.setText(outputDate);
                String nextDate = InsightsDetailsBottomSheetFragment.shiftDate(1, outputDate);
                fragment.loadConsumptionData(outputDate, nextDate, "hour");
            } catch (java.lang.Exception ignored) {
            }
        }
    }
}
