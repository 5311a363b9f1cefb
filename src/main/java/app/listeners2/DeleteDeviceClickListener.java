package app.listeners2;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

/**
 * "Delete" row of the insights sheet: asks to remove the device's connection, the same dialog as
 * the delete icon. Does nothing when the sheet has no insights activity.
 */
public final class DeleteDeviceClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;
    public final SmartConnectionInsightsActivity activity;

    public DeleteDeviceClickListener(InsightsDetailsBottomSheetFragment fragment, SmartConnectionInsightsActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            new RemoveConnectionClickListener(fragment).onClick(view);
        }
    }
}
