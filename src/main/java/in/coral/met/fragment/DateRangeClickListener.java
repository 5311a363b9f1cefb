/*
 * Checks the insights date range and reloads consumption data. Both text fields must parse as
 * yyyy-MM-dd and span 0 to 30 whole days. The radio buttons choose the slot size, and the
 * fragment's loadConsumptionData is given the two strings and the slot.
 */
package in.coral.met.fragment;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DialogUtils;

public final class DateRangeClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public DateRangeClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int days = 0;
        String startDateString = this.fragment.txtStartDate.getText().toString();
        String endDateString = this.fragment.txtEndDate.getText().toString();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = fmt.parse(startDateString);
            // 86400000 ms is one day, and the division truncates. The 1st to the 31st gives 30,
            // which is allowed; a wider range is refused. If either date fails to parse, the
            // click is refused.
            days = (int) ((fmt.parse(endDateString).getTime() - startDate.getTime()) / 86400000L);
        } catch (ParseException e) {
            e.printStackTrace();
            DialogUtils.showToast(1, "Enter valid start and end dates");
            return;
        }
        // Equal start and end dates give 0 days, which passes. Only an end date before the start
        // is refused here.
        if (days < 0) {
            DialogUtils.showToast(1, "Start date should be less than end date");
        } else if (days > 30) {
            DialogUtils.showToast(1, "Start date and end date difference should not be more than 30");
        } else {
            // The default is "day". Weekly is tested after hourly, so if both radios report
            // checked, "week" wins.
            String slot = "day";
            if (this.fragment.radioHourly.isChecked()) {
                slot = "hour";
            }
            if (this.fragment.radioWeekly.isChecked()) {
                slot = "week";
            }
            // The raw field texts are passed rather than the parsed dates, so the server receives
            // exactly the yyyy-MM-dd strings that were validated.
            this.fragment.loadConsumptionData(this.fragment.txtStartDate.getText().toString(), this.fragment.txtEndDate.getText().toString(), slot);
        }
    }
}
