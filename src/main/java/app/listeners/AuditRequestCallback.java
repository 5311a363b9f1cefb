/*
 * Reads the status of the first audit item in the response and tells the user when a request is
 * already pending or in progress. Both d and p dismiss the progress dialog first, so it closes
 * whatever the outcome.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.util.Log;

import in.coral.met.UserInputActivity;
import in.coral.met.models.AuditRequestDataItem;
import in.coral.met.models.GetAuditResponse;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class AuditRequestCallback implements d_2<GetAuditResponse> {
    public final UserInputActivity activity;
    public final ProgressDialog dialog;

    public AuditRequestCallback(UserInputActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void d(b_2<GetAuditResponse> call, Throwable t) {
        dialog.dismiss();
        Log.d("AuditRequest", "failed");
    }

    @Override
    public final void p(b_2<GetAuditResponse> call, a0_2<GetAuditResponse> response) {
        GetAuditResponse data = response.b;
        dialog.dismiss();
        // Only the first item is read. A null response.b or an empty list leaves the screen
        // unchanged, and getData() must not return null, or the size() call throws.
        if (data != null && data.getData().size() > 0) {
            String status = ((AuditRequestDataItem) data.getData().get(0)).getStatus();
            if (status != null && !status.isEmpty()) {
                UserInputActivity userInputActivity = activity;
                // Matching is exact and case-sensitive. Any status other than REQUESTED and
                // INPROCESS, including COMPLETED, shows nothing.
                if (status.equals("REQUESTED")) {
                    UserInputActivity.showMessage(userInputActivity, "Audit request already done.Check the details...");
                } else if (status.equals("INPROCESS")) {
                    UserInputActivity.showMessage(userInputActivity, "Audit in process, please wait...");
                } else if (status.equals("COMPLETED")) {
                    // Nothing is shown for a completed audit
                }
            }
        }
    }
}
