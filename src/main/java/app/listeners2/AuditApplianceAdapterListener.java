/*
 * Acts as the MultipleApplianceSelectAdapter.MultipleApplianceSelectListener for a
 * MultipleAuditApplianceBottomSheet, keeping that sheet in a final field set once by the
 * constructor.
 */
package app.listeners2;

import in.coral.met.adapters.MultipleApplianceSelectAdapter;
import in.coral.met.fragment.MultipleAuditApplianceBottomSheet;

import java.util.ArrayList;

public final class AuditApplianceAdapterListener implements MultipleApplianceSelectAdapter.MultipleApplianceSelectListener {
    public final MultipleAuditApplianceBottomSheet sheet;

    public AuditApplianceAdapterListener(MultipleAuditApplianceBottomSheet multipleAuditApplianceBottomSheet, ArrayList arrayList) {
        this.sheet = multipleAuditApplianceBottomSheet;
    }
}
