/*
 * Moves the insights sheet back one period in the selected mode. For weekly and monthly it shows
 * the right arrow again, since a later period then exists. Stepping back has no lower limit.
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.BillingPeriod;

import java.util.Calendar;

public final class InsightsPreviousDateClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsPreviousDateClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsightsDetailsBottomSheetFragment f = fragment;
        if (f.radioHourly.isChecked()) {
            String startDate = f.txtStartDate.getText().toString();
            String previousDate = InsightsDetailsBottomSheetFragment.shiftDate(-1, startDate);
            f.txtStartDate.setText(previousDate);
            // The old start becomes the new end, giving the same one-step window the next-date
            // arrow builds.
            f.loadConsumptionData(previousDate, startDate, "hour");
        } else if (f.radioWeekly.isChecked()) {
            f.calendar.add(Calendar.WEEK_OF_YEAR, -1);
            InsightsDetailsBottomSheetFragment.showWeeklyRange(f);
            f.imgRightArrow.setVisibility(View.VISIBLE);
        } else if (f.radioMonthly.isChecked()) {
            f.imgRightArrow.setVisibility(View.VISIBLE);
            BillingPeriod normalizer = f.hourNormalizer;
            // Month index 0 wraps to 11 of the previous year. For example, month 0 of year Y
            // becomes month 11 of year Y-1.
            if (normalizer.month == 0) {
                normalizer.month = 11;
                normalizer.year--;
            } else {
                normalizer.month--;
            }
            String[] range = f.hourNormalizer.getDateRange();
            String selectedDate = range[0];
            String startDate = range[1];
            f.txtMonthlyDate.setText(f.hourNormalizer.getMonthLabel());
            // The grid is hidden but keeps its layout space while the month loads.
            f.gridMonthlyInfo.setVisibility(View.INVISIBLE);
            f.loadConsumptionData(selectedDate, startDate, "day");
        }
    }
}
