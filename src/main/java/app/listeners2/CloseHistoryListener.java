/*
 * Dismisses, on each click, the history sheet it was built with; nothing is saved or reloaded.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.ApplianceWiseHistoryBottomSheetFragment;

/**
 * Close button of the appliance-wise history sheet: dismisses the sheet.
 */
public final class CloseHistoryListener implements View.OnClickListener {
    /**
     * The sheet is fixed at construction, so the listener must be created for the sheet it closes.
     */
    public final ApplianceWiseHistoryBottomSheetFragment fragment;

    public CloseHistoryListener(ApplianceWiseHistoryBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
