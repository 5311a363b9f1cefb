/*
 * Decides where the user goes after an audit lookup for a service number. It dismisses the
 * progress dialog, then reads the status of the first returned audit. REQUESTED shows a message
 * and then opens the assisted audit, while INPROCESS and COMPLETED show a message and then open
 * the appliance manager. An empty list opens the assisted audit at once, and d only dismisses the
 * dialog and logs.
 */
package app.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import app.util.DialogUtils;

import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.models.GetAuditResponse;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class AuditRequestCallback implements d_2<GetAuditResponse> {

    public final VirtualPrepaidActivity activity;
    public final ProgressDialog dialog;
    /**
     * context is typed as Activity, but the constructor only accepts a VirtualPrepaidActivity; it
     * owns the message dialogs shown below.
     */
    public final Activity context;
    public final String uscNumber;

    public AuditRequestCallback(
            VirtualPrepaidActivity activity,
            ProgressDialog dialog,
            VirtualPrepaidActivity context,
            String uscNumber
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.uscNumber = uscNumber;
    }

    @Override
    public void p(
            b_2<GetAuditResponse> call,
            a0_2<GetAuditResponse> response
    ) {

        GetAuditResponse resp = response.b;
        // The dialog is dismissed before the null check, so a missing body does not leave it on
        // screen.
        dialog.dismiss();

        if (resp == null) {
            return;
        }

        // getData() must not be null once a body exists, and only the first entry's status is
        // examined.
        if (resp.getData().size() > 0) {

            String status = resp.getData().get(0).getStatus();

            // A null or empty status, or any status other than the three below, shows nothing and
            // navigates nowhere.
            if (status != null && !status.isEmpty()) {

                String message;

                if (status.equals("REQUESTED")) {

                    message = "Usc#: " + uscNumber + "\nAudit request already done.Check the details...";

                    DialogUtils.showMessageDialog(context, message,
                            new DialogUtils.Callback() {
                                @Override
                                public void onConfirm() {
                                    // Navigation is deferred to the message dialog's onConfirm
                                    // callback rather than run directly.
                                    VirtualPrepaidActivity.openAssistedAudit(activity);
                                }
                            }
                    );

                } else if (status.equals("INPROCESS")) {

                    message = "Usc#: " + uscNumber + "\nAudit in process, please wait...";

                    DialogUtils.showMessageDialog(context, message,
                            new DialogUtils.Callback() {
                                @Override
                                public void onConfirm() {
                                    VirtualPrepaidActivity.openApplianceManager(activity);
                                }
                            }
                    );

                } else if (status.equals("COMPLETED")) {

                    message = "Usc#: " + uscNumber + "\nAudit completed successfully.";

                    DialogUtils.showMessageDialog(context, message,
                            new DialogUtils.Callback() {
                                @Override
                                public void onConfirm() {
                                    VirtualPrepaidActivity.openApplianceManager(activity);
                                }
                            }
                    );
                }
            }

        } else {
            // No audit found
            VirtualPrepaidActivity.openAssistedAudit(activity);
        }
    }

    @Override
    public void d(
            b_2<GetAuditResponse> call,
            Throwable t
    ) {
        dialog.dismiss();
        Log.d("AuditRequest", "failed");
    }
}
