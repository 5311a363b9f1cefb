/*
 * On click, swaps the insights sheet for an appliance list sheet. It closes the
 * InsightsDetailsBottomSheetFragment and copies its device's deviceId into the static
 * AppUtils.pendingText. It then shows a new ApplianceListBottomSheetFragment whose
 * selectionListener is an ApplianceSheetListener for the same activity.
 */
package app.listeners2;

import android.view.View;

import app.handlers.ApplianceSheetListener;
import app.util.AppUtils;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.SmartHomeInsightsDevice;

public final class ConnectionRemoveClickListener implements android.view.View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;
    public final SmartConnectionInsightsActivity activity;

    public ConnectionRemoveClickListener(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment, SmartConnectionInsightsActivity smartConnectionInsightsActivity) {
        this.fragment = insightsDetailsBottomSheetFragment;
        this.activity = smartConnectionInsightsActivity;
    }

    @Override
    public final void onClick(View view) {
        SmartConnectionInsightsActivity smartConnectionInsightsActivity = this.activity;
        // The activity supplies both the selection listener and the fragment manager, so without
        // it the insights sheet stays open and pendingText is left untouched.
        if (smartConnectionInsightsActivity != null) {
            InsightsDetailsBottomSheetFragment insightsFragment = this.fragment;
            insightsFragment.dismiss();
            SmartHomeInsightsDevice smartHomeInsightsDevice = insightsFragment.device;

            // The fragment's device is still readable after dismiss, but it must be non-null here
            // or this line throws NullPointerException; a later write to the static pendingText
            // replaces this id.
            AppUtils.pendingText = smartHomeInsightsDevice.deviceId;
            ApplianceListBottomSheetFragment applianceListBottomSheetFragment = new ApplianceListBottomSheetFragment();
            applianceListBottomSheetFragment.selectionListener = new ApplianceSheetListener(smartConnectionInsightsActivity);
            applianceListBottomSheetFragment.show(smartConnectionInsightsActivity.getSupportFragmentManager(), applianceListBottomSheetFragment.getTag());
        }
    }

}
