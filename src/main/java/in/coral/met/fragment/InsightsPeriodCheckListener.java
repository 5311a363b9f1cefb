/*
 * Resets the insights sheet whenever its period radio changes. It chooses which date label, chart
 * or grid is visible and starts the view at the current period. Hourly and monthly load data
 * directly. Weekly rebuilds the shared calendar and records filterValue, which the next-date arrow
 * uses to detect the current week.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.RadioGroup;

import app.util.BillingPeriod;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class InsightsPeriodCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsPeriodCheckListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        InsightsDetailsBottomSheetFragment f = fragment;
        if (f.radioHourly.isChecked()) {
            f.txtStartDate.setVisibility(View.VISIBLE);
            f.txtWeeklyDate.setVisibility(View.GONE);
            f.txtMonthlyDate.setVisibility(View.GONE);
            f.barChart.setVisibility(View.VISIBLE);
            f.gridMonthlyInfo.setVisibility(View.GONE);
            // Today and the following day bound the hourly window. The right arrow is left as it
            // was.
            String startDate = InsightsDetailsBottomSheetFragment.getDateAfterDays(0);
            String endDate = InsightsDetailsBottomSheetFragment.getDateAfterDays(1);
            f.txtStartDate.setText(startDate);
            f.txtEndDate.setText(endDate);
            f.loadConsumptionData(startDate, endDate, "hour");
        } else if (f.radioWeekly.isChecked()) {
            // The arrow starts hidden because the view opens on the current week.
            f.imgRightArrow.setVisibility(View.GONE);
            // A fresh calendar discards any weeks stepped through with the arrows.
            f.calendar = Calendar.getInstance();
            f.txtStartDate.setVisibility(View.GONE);
            f.txtWeeklyDate.setVisibility(View.VISIBLE);
            f.txtMonthlyDate.setVisibility(View.GONE);
            InsightsDetailsBottomSheetFragment.showWeeklyRange(f);
            // This is read after showWeeklyRange so that it captures the label for the current
            // week.
            f.filterValue = f.txtWeeklyDate.getText().toString();
            f.barChart.setVisibility(View.VISIBLE);
            f.gridMonthlyInfo.setVisibility(View.GONE);
        } else if (f.radioMonthly.isChecked()) {
            f.txtStartDate.setVisibility(View.GONE);
            f.txtWeeklyDate.setVisibility(View.GONE);
            f.txtMonthlyDate.setVisibility(View.VISIBLE);
            f.barChart.setVisibility(View.GONE);
            f.gridMonthlyInfo.setVisibility(View.VISIBLE);
            Date date = new Date();
            f.txtMonthlyDate.setText(new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date));
            f.imgRightArrow.setVisibility(View.GONE);
            // A new BillingPeriod replaces the one the arrows stepped, so monthly mode reopens at
            // whatever a new instance holds rather than the last viewed month.
            f.hourNormalizer = new BillingPeriod();
            String[] range = f.hourNormalizer.getDateRange();
            f.loadConsumptionData(range[0], range[1], "day");
        }
    }
}
