/*
 * Forwards every click to InsightsDetailsBottomSheetFragment.showAutoCutConfirm, passing the
 * stored fragment; its click does the same as InsightsDetailsClickListener's, so either can be
 * attached to a view.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

public final class InsightsHelperClickListener implements android.view.View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsHelperClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InsightsDetailsBottomSheetFragment.showAutoCutConfirm(this.fragment);
    }
}
