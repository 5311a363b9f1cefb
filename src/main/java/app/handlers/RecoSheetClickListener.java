/*
 * Opens the recommendations bottom sheet on the insights screen, shown through the activity's
 * support fragment manager.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.RecoBottomSheetFragment;

/**
 * Recommendations card of the smart connection insights screen: opens the recommendations sheet.
 */
public final class RecoSheetClickListener implements View.OnClickListener {
    public final SmartConnectionInsightsActivity activity;

    public RecoSheetClickListener(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new fragment is built on every click, and its tag is still null because it has not
        // been added yet.
        RecoBottomSheetFragment fragment = new RecoBottomSheetFragment();
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }
}
