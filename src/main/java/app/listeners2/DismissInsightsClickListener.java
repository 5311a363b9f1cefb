/*
 * Closes the insights details bottom sheet it was built with whenever the view it is attached to
 * is clicked.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

public final class DismissInsightsClickListener implements View.OnClickListener {

    public final InsightsDetailsBottomSheetFragment fragment;

    public DismissInsightsClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
