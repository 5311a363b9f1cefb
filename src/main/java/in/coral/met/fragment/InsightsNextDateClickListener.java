/*
 * Moves the insights sheet forward one period in the selected mode. Hourly moves one shiftDate
 * step, weekly moves one week on the shared calendar, and monthly moves one month on
 * hourNormalizer. The right arrow is hidden once the current period is reached, using state that
 * InsightsPeriodCheckListener sets when a mode is chosen.
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.BillingPeriod;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class InsightsNextDateClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsNextDateClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsightsDetailsBottomSheetFragment f = fragment;
        if (f.radioHourly.isChecked()) {
            String from = f.txtStartDate.getText().toString();
            String fromNext = InsightsDetailsBottomSheetFragment.shiftDate(1, from);
            f.txtStartDate.setText(fromNext);
            // The window is rebuilt from the new start, so each click slides both ends by one
            // step.
            String toNext = InsightsDetailsBottomSheetFragment.shiftDate(1, fromNext);
            f.loadConsumptionData(fromNext, toNext, "hour");
        } else if (f.radioWeekly.isChecked()) {
            f.calendar.add(Calendar.WEEK_OF_YEAR, 1);
            InsightsDetailsBottomSheetFragment.showWeeklyRange(f);
            // filterValue holds the week label captured when weekly mode was selected, so the
            // arrow hides on returning to that week.
            if (f.txtWeeklyDate.getText().toString().equals(f.filterValue)) {
                f.imgRightArrow.setVisibility(View.GONE);
            }
        } else if (f.radioMonthly.isChecked()) {
            String currentMonthYear = f.txtMonthlyDate.getText().toString();
            // This compares the label as it stood before the month advances below.
            String filterMonthYear = new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(new Date());
            if (currentMonthYear.equals(filterMonthYear)) {
                f.imgRightArrow.setVisibility(View.GONE);
            }
            BillingPeriod normalizer = f.hourNormalizer;
            Calendar today = Calendar.getInstance();
            boolean canAdvanceYear = normalizer.year < today.get(Calendar.YEAR);
            boolean sameYearNotMaxMonth = normalizer.year == today.get(Calendar.YEAR)
                    && normalizer.month < today.get(Calendar.MONTH);
            // The month advances only while hourNormalizer is behind today's month. For example,
            // with today at month index 4 of year Y, a normalizer at month 3 moves to 4, but at
            // month 4 it stays and the same range is reloaded.
            if (canAdvanceYear || sameYearNotMaxMonth) {
                // Month indexes run from 0 to 11, so index 11 wraps to 0 of the next year.
                if (normalizer.month == 11) {
                    normalizer.month = 0;
                    normalizer.year++;
                } else {
                    normalizer.month++;
                }
            }
            String[] range = f.hourNormalizer.getDateRange();
            String selectedDate = range[0];
            String startDate = range[1];
            f.txtMonthlyDate.setText(f.hourNormalizer.getMonthLabel());
            // INVISIBLE keeps the grid's layout space while the new month loads.
            f.gridMonthlyInfo.setVisibility(View.INVISIBLE);
            f.loadConsumptionData(selectedDate, startDate, "day");
        }
    }
}
