package app.listeners2;

import android.view.View;

import in.coral.met.fragment.AuditHistoryBottomSheet;

/**
 * Close button of the audit history sheet: dismisses the sheet.
 */
public final class CloseAuditListener implements View.OnClickListener {
    public final AuditHistoryBottomSheet fragment;

    public CloseAuditListener(AuditHistoryBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
