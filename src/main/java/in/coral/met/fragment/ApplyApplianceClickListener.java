/*
 * Runs when the apply button of the multiple audit appliance sheet is clicked. The sheet's
 * selectedFlags and appliances lists are paired by position, the flagged entries are kept, and
 * they are handed to the sheet's listener before the sheet is dismissed.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.models.ApplianceModel;

import app.util.AppUtils;
import app.util.DialogUtils;

import java.util.ArrayList;

// Collects the checked appliances of MultipleAuditApplianceBottomSheet and passes
// them to the sheet's listener.
public final class ApplyApplianceClickListener implements View.OnClickListener {

    public final MultipleAuditApplianceBottomSheet auditSheet;

    public ApplyApplianceClickListener(MultipleAuditApplianceBottomSheet auditSheet) {
        this.auditSheet = auditSheet;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (!AppUtils.isNotEmptyList(auditSheet.selectedFlags)
                    || !AppUtils.isNotEmptyList(auditSheet.appliances)) {
                return;
			}
            ArrayList<ApplianceModel> selectedAppliances = new ArrayList<>();
            // Each index of selectedFlags is used to read appliances, so the two lists must stay
            // aligned; a shorter appliances list throws inside this try and the click then does
            // nothing.
            for (int checkedPosition = 0; checkedPosition < auditSheet.selectedFlags.size(); checkedPosition++) {
                if ((Boolean) auditSheet.selectedFlags.get(checkedPosition)) {
                    selectedAppliances.add(auditSheet.appliances.get(checkedPosition));
				}
			}
            if (!AppUtils.isNotEmptyList(selectedAppliances)) {
                DialogUtils.showToast(
                        0, "Please select atleast one appliance");
                return;
            }
            // With no listener set, the sheet stays open and nothing is delivered.
            if (auditSheet.listener != null) {
                auditSheet.listener.onAppliancesSelected(selectedAppliances);
                auditSheet.dismiss();
            }
        } catch (Exception ignore) {
            // ignore
        }
    }
}
