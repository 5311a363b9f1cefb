/*
 * Dismisses the SmartConnectionScheduleBottomSheetFragment given at construction on any click of
 * the attached view, regardless of which view it is.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartConnectionScheduleBottomSheetFragment;

public final class ScheduleDismissListener implements android.view.View.OnClickListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleDismissListener(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
