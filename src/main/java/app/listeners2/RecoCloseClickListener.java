/*
 * Dismisses the recommendations sheet it was built with, without applying any recommendation.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.RecoBottomSheetFragment;

/**
 * Close button of the recommendations sheet: dismisses the sheet.
 */
public final class RecoCloseClickListener implements View.OnClickListener {
    public final RecoBottomSheetFragment fragment;

    public RecoCloseClickListener(RecoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is sent to the server, unlike RecoConfirmListener's onConfirm.
        fragment.dismiss();
    }
}
