/*
 * Fills RaisingDemandActivity's monthly summary from daily live-data stats: total units consumed,
 * target average power, conserved days out of the month's length, the day grid and the colour of
 * the present-power value. selectedDate decides the month. If it equals today's yyyy-MM-dd date,
 * the server's total string and this month's length are used. Otherwise the total is summed from
 * the days and the previous month's length is used. presentPower, given at construction, is
 * compared with the target. A failure or empty data leaves every view as it was.
 */
package in.coral.met.activity;

import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.R;
import in.coral.met.adapters.DayStatsAdapter;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;
import app.util.AppUtils;

import java.util.Calendar;

public final class LiveDataStatsCallback implements Callback<LiveDataStatsMainResp> {
    public final RaisingDemandActivity activity;
    public final double presentPower;

    public LiveDataStatsCallback(RaisingDemandActivity activity, double d) {
        this.activity = activity;
        this.presentPower = d;
    }

    @Override
    public void onResponse(Call<LiveDataStatsMainResp> apiCall, Response<LiveDataStatsMainResp> apiResponse) {
        boolean isNotEmptyList;
        RaisingDemandActivity raisingDemandActivity;
        double totalConsumed;
        LiveDataStatsMainResp liveDataStatsMainResp = apiResponse.body();
        if (liveDataStatsMainResp != null && AppUtils.isNotEmptyList(liveDataStatsMainResp.data)) {
            if (this.activity.selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd"))) {
                // For today the server's preformatted total is shown as is.
                this.activity.txtTotalMonthlyConsumed.setText(apiResponse.body().totalConsumedUnitsStr + " kWh");
            } else {
                raisingDemandActivity = this.activity;
                TextView textView = raisingDemandActivity.txtTotalMonthlyConsumed;
                liveDataStatsMainResp = apiResponse.body();
                isNotEmptyList = AppUtils.isNotEmptyList(liveDataStatsMainResp.data);
                if (isNotEmptyList) {
                    totalConsumed = 0.0;
                    // The sum skips null entries, and zero entries add nothing. For example, 1.5,
                    // null, 0 and 2.25 give 3.75, shown as "3.75 kWh" after rounding to two
                    // places.
                    for (in.coral.met.models.LiveDataStatsResp liveDataStatsResp : liveDataStatsMainResp.data) {
                        Double d = liveDataStatsResp.consumedUnits;
                        if (d != null && d.doubleValue() != 0.0d) {
                            totalConsumed += liveDataStatsResp.consumedUnits;
                        }
                    }
                } else {
                    totalConsumed = 0.0;
                }
                textView.setText(new StringBuilder().append(AppUtils.roundToDecimals((float) totalConsumed, 2)).append(" kWh").toString());
            }
            TextView textView2 = this.activity.txtTargetPowerValue;
            StringBuilder targetText = new StringBuilder();
            // maintainAvg is text here; the same string is parsed as a number for the colour check
            // below.
            targetText.append(apiResponse.body().maintainAvg);
            targetText.append(" W");
            textView2.setText(targetText.toString());
            // Field 5 is Calendar.DAY_OF_MONTH, so this is the length of the current month, for
            // example 30.
            int actualMaximum = Calendar.getInstance().getActualMaximum(5);
            if (!this.activity.selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd"))) {
                Calendar instance = Calendar.getInstance();
                // Field 2 is Calendar.MONTH. Stepping back one month gives that month's length;
                // from March it would be 28 or 29. This runs whenever selectedDate is not today.
                instance.add(2, -1);
                actualMaximum = instance.getActualMaximum(5);
            }
            // Days on which consumption was kept within the target
            int conservedDays = 0;
            // Counts days whose conservedDay is true; null counts as not conserved. For example,
            // 12 conserved days in a 30-day month show "12/30".
            for (LiveDataStatsResp liveDataStatsResp : apiResponse.body().data) {
                Boolean conservedDay = liveDataStatsResp.conservedDay;
                if (conservedDay != null && conservedDay) {
                    conservedDays++;
                }
            }
            this.activity.txtDaysCount.setText(new StringBuilder().append(conservedDays + "").append("/").append(actualMaximum).toString());
            LiveDataStatsCallback liveDataStatsCallback = this;
            // Clicking a day in the grid goes through HourlyDataGridListener, which loads that
            // day's hourly data.
            DayStatsAdapter dayStatsAdapter = new DayStatsAdapter(liveDataStatsCallback.activity, apiResponse.body().data, new HourlyDataGridListener(liveDataStatsCallback.activity), liveDataStatsCallback.activity.selectedDate);
            Calendar monthStart = Calendar.getInstance();
            monthStart.set(5, 1);
            liveDataStatsCallback.activity.gridUnitsConsumed.setAdapter(dayStatsAdapter);
            try {
                // The value is red above the target and green at or below it. If maintainAvg is
                // not a number, parsing throws and the colour is left unchanged.
                if (liveDataStatsCallback.presentPower > Double.parseDouble(apiResponse.body().maintainAvg)) {
                    liveDataStatsCallback.activity.txtPresentPowerValue.setTextColor(liveDataStatsCallback.activity.getResources().getColor(R.color.new_red));
                } else {
                    liveDataStatsCallback.activity.txtPresentPowerValue.setTextColor(liveDataStatsCallback.activity.getResources().getColor(R.color.new_green));
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onFailure(Call<LiveDataStatsMainResp> apiCall, Throwable th) {
    }
}
