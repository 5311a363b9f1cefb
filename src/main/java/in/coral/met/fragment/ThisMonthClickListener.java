/*
 * Selects the "this month" preset, the counterpart of the last-7-days tab. It highlights its own
 * tab green with white text, turns the other tab grey with black text, and fills the date fields
 * from getCurrentMonthRange.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;

public final class ThisMonthClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public ThisMonthClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.txtThisMonth.setBackgroundResource(R.drawable.green_bg_rect);
        this.fragment.txtThisMonth.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.txtLast7Days.setBackgroundResource(R.drawable.grey_bg_rect);
        this.fragment.txtLast7Days.setTextColor(this.fragment.getResources().getColor(R.color.black));
        // Element 0 of the returned pair is the start date and element 1 is the end date. The
        // method is called once for each field.
        this.fragment.txtStartDate.setText(InsightsDetailsBottomSheetFragment.getCurrentMonthRange()[0]);
        this.fragment.txtEndDate.setText(InsightsDetailsBottomSheetFragment.getCurrentMonthRange()[1]);
    }
}
