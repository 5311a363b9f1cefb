/*
 * Closes a dialog when one of its buttons is clicked, with the index given at construction
 * choosing between cancel and dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.HomeActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.ApplianceAuditTimer;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.activity.SmartConnectionsScheduleListActivity;
import in.coral.met.fragment.DashboardSelfFragment;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 to 5 have their own case; any larger or negative value falls to the default branch,
     * which dismisses.
     */
    public final int index;

    public DialogCloseListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str;
        // Indexes 0, 4 and 5 call cancel, which for a Dialog also notifies its cancel listener,
        // while 1, 2, 3 and every other value call dismiss. The clicked button i plays no part.
        switch (this.index) {
            case 0:
                int str2 = HomeActivity.refreshCounter;
                dialogInterface.cancel();
                break;
            case 1:
                str = ScanMeterActivity.mobileNo;
                dialogInterface.dismiss();
                break;
            case 2:
                int str4 = ApplianceAuditTimer.STATUS_OK;
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                int str5 = RechargeHistoryActivity.defaultValue;
                dialogInterface.cancel();
                break;
            case 5:
                int str6 = SmartConnectionsScheduleListActivity.DEFAULT_VALUE;
                dialogInterface.cancel();
                break;
            default:
                int str7 = DashboardSelfFragment.DEFAULT_FLAG;
                dialogInterface.dismiss();
                break;
        }
    }
}
