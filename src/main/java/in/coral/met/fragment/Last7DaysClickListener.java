/*
 * Selects the "last 7 days" preset. It highlights its own tab green with white text, turns the
 * This Month tab grey with black text, and fills the start and end fields. It only sets the
 * fields; data is loaded when DateRangeClickListener runs.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;

public final class Last7DaysClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public Last7DaysClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.txtLast7Days.setBackgroundResource(R.drawable.green_bg_rect);
        this.fragment.txtLast7Days.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.txtThisMonth.setBackgroundResource(R.drawable.grey_bg_rect);
        this.fragment.txtThisMonth.setTextColor(this.fragment.getResources().getColor(R.color.black));
        // Six days back through today is seven calendar days, counting both ends.
        this.fragment.txtStartDate.setText(InsightsDetailsBottomSheetFragment.getDateAfterDays(-6));
        this.fragment.txtEndDate.setText(InsightsDetailsBottomSheetFragment.getDateAfterDays(0));
    }
}
