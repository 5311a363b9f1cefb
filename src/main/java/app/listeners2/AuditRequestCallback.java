/*
 * Decides, from the audit lookup that DashboardAssistedActionListener starts, whether to show
 * existing audit results or begin a new assisted audit. Both overloads close the progress dialog
 * first. On a response, only the first data item's status is read: "REQUESTED" and "INPROCESS"
 * each show a toast and open the results, while any other non-empty status starts an audit. An
 * empty data list also starts an audit.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.util.Log;

import app.util.DialogUtils;
import in.coral.met.fragment.DashboardAssistedFragment;
import in.coral.met.models.AuditRequestDataItem;
import in.coral.met.models.GetAuditResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class AuditRequestCallback implements d_2<GetAuditResponse> {

    public final DashboardAssistedFragment fragment;
    public final ProgressDialog progressDialog;

    public AuditRequestCallback(DashboardAssistedFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void d(b_2<GetAuditResponse> call, Throwable th) {
        // The dialog is closed on failure too, so it never stays on screen after the call ends;
        // the failure is only logged.
        this.progressDialog.dismiss();
        Log.d("AuditRequest", "failed");
    }

    @Override
    public final void p(b_2<GetAuditResponse> call, a0_2<GetAuditResponse> response) {
        GetAuditResponse getAuditResponse = response.b;
        this.progressDialog.dismiss();
        // A null value in response.b leaves the screen as it was, apart from the closed dialog.
        if (getAuditResponse != null) {
            // An empty list means no audit record exists yet, so the else branch starts one.
            if (getAuditResponse.getData().size() > 0) {
                // Only the first item is checked; with several items, the later statuses are
                // ignored.
                String status = ((AuditRequestDataItem) getAuditResponse.getData().get(0)).getStatus();
                // A missing status leaves the screen as it is
                if (status != null && !status.isEmpty()) {
                    if (status.equals("REQUESTED")) {
                        DialogUtils.showToast(0, "Audit request already done.Check the details...");
                        DashboardAssistedFragment.openAuditResults(this.fragment);
                    } else if (status.equals("INPROCESS")) {
                        DialogUtils.showToast(0, "Audit in process, please wait...");
                        DashboardAssistedFragment.openAuditResults(this.fragment);
                    } else {
                        DashboardAssistedFragment.startAssistedAudit(this.fragment);
                    }
                }
            } else {
                DashboardAssistedFragment.startAssistedAudit(this.fragment);
            }
        }
    }
}
