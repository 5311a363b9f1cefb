/*
 * Holds the sheet it was made for and closes it on each click.
 */
package listeners;

import android.view.View;

import in.coral.met.fragment.SmartConnectionScheduleListBottomSheetFragment;

/**
 * Close button of the schedule list sheet: dismisses the sheet.
 */
public final class ScheduleCloseClickListener implements View.OnClickListener {
    /**
     * The sheet is fixed at construction, so one listener serves one sheet.
     */
    public final SmartConnectionScheduleListBottomSheetFragment fragment;

    public ScheduleCloseClickListener(SmartConnectionScheduleListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
