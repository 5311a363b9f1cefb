/*
 * Closes the MultipleAuditApplianceBottomSheet passed to the constructor when the view it is
 * attached to is clicked; the clicked view itself is ignored.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.MultipleAuditApplianceBottomSheet;

public final class AuditApplianceDismissListener implements android.view.View.OnClickListener {
    public final MultipleAuditApplianceBottomSheet sheet;

    public AuditApplianceDismissListener(MultipleAuditApplianceBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
