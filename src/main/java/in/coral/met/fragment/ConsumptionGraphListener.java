/*
 * Turns a tapped monthly-grid entry into an hourly view of the day in its createdAt. The timestamp
 * is parsed and the hourly radio checked. The date label and visibilities are then set, and one
 * hourly window is loaded.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.adapters.MonthlyInfoAdapter.MonthlyInfoClickListener;
import in.coral.met.models.ConsumptionGraphResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ConsumptionGraphListener implements MonthlyInfoClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public ConsumptionGraphListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onGraphResponse(ConsumptionGraphResponse graphResponse) {
        InsightsDetailsBottomSheetFragment f = fragment;
        try {
            // The trailing Z is matched as a literal, so the time is read in the device's default
            // time zone and formatted back in that same zone.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
            );
            Date date = sdf.parse(graphResponse.createdAt);
            if (date != null) {
                // If hourly was not already checked and the group carries
                // InsightsPeriodCheckListener, that listener fires here and loads today's hourly
                // data first. The text and load below then replace it.
                f.radioHourly.setChecked(true);
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = targetFormat.format(date);
                f.txtStartDate.setText(formattedDate);
                f.txtStartDate.setVisibility(View.VISIBLE);
                f.txtWeeklyDate.setVisibility(View.GONE);
                f.txtMonthlyDate.setVisibility(View.GONE);
                // The end is shiftDate(1, ...) of the start, the same one-step window the
                // next-date arrow builds.
                String endDate = InsightsDetailsBottomSheetFragment.shiftDate(1, formattedDate);
                f.loadConsumptionData(formattedDate, endDate, "hour");
            }
        } catch (Exception ignored) {
            // Missing or malformed createdAt - keep current state.
        }
    }
}
