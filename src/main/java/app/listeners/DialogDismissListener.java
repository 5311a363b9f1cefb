/*
 * Handles a dialog button click according to an index fixed at construction: most indexes dismiss
 * the dialog, some cancel it, and two leave it alone.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.HomeActivity;
import in.coral.met.HomePageActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.adapters.SubUserAdapter;
import in.coral.met.fragment.SmartConnectionScheduleListBottomSheetFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 8 have their own case, and anything else goes to the default branch.
     */
    public final int index;

    public DialogDismissListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 1 and any value outside 0 to 8 call cancel, which for a Dialog also notifies its
        // cancel listener. Indexes 0 and 4 to 8 call dismiss. The clicked button i is never read.
        switch (this.index) {
            case 0:
                int str = HomeActivity.refreshCounter;
                dialogInterface.dismiss();
                break;
            case 1:
                int str2 = HomePageActivity.selectedPageIndex;
                dialogInterface.cancel();
                break;
            // Indexes 2 and 3 neither dismiss nor cancel in this method, so whether the dialog
            // closes depends on the dialog it is attached to.
            case 2:
                String str3 = ScanMeterActivity.mobileNo;
                break;
            case 3:
                String str4 = ScanMeterActivity.mobileNo;
                break;
            case 4:
                int str5 = ApplianceAuditActivity.UNSET;
                dialogInterface.dismiss();
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                JSONObject jSONObject = ApplianceManagerV2.pendingPayload;
                dialogInterface.dismiss();
                break;
            case 7:
                int str6 = DemandResponseActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                break;
            case 8:
                ArrayList<String> str7 = SubUserAdapter.phoneNumbers;
                dialogInterface.dismiss();
                break;
            default:
                int str8 = SmartConnectionScheduleListBottomSheetFragment.NO_VALUE;
                dialogInterface.cancel();
                break;
        }
    }
}
