/*
 * On click, calls the static InsightsDetailsBottomSheetFragment.showAutoCutConfirm with the
 * fragment given to the constructor; the clicked view is ignored, so every attached view behaves
 * the same.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

public final class InsightsDetailsClickListener implements android.view.View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsDetailsClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InsightsDetailsBottomSheetFragment.showAutoCutConfirm(this.fragment);
    }
}
