/*
 * Handles dashboard taps for audits and billing. For an audit, a profile with a non-empty UID
 * triggers fetchAudit behind a progress dialog, and AuditRequestCallback handles the reply. With a
 * profile but no UID, the tap goes straight to ApplianceManager with audit_type "A", or to profile
 * entry if no profile is loaded. Billing chooses HomeActivity or ChartActivity from the profile's
 * billing type, or sends the user to profile entry when there is no profile.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.ChartActivity;
import in.coral.met.HomeActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.fragment.DashboardAssistedFragment;
import in.coral.met.models.ConnectionProfile;

/**
 * Dashboard actions: 0 starts an audit, 1 opens billing screens, any other value shows the
 * coming-soon dialog.
 */
public final class DashboardAssistedActionListener implements View.OnClickListener {

    public final int action;
    public final DashboardAssistedFragment fragment;

    public DashboardAssistedActionListener(DashboardAssistedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardAssistedFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                ConnectionProfile profile = App.connectionProfile;
                if (profile != null) {
                    String uidNo = profile.uidNo;
                    if (uidNo != null && !uidNo.isEmpty()) {
                        // This dialog is handed to AuditRequestCallback, which dismisses it on
                        // both success and failure.
                        ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
                        dialog.setTitle("Please wait...");
                        dialog.setMessage("Getting details");
                        dialog.show();
                        ApiCalls.fetchAudit(fragment.getContext(), uidNo, new AuditRequestCallback(fragment, dialog));
                    } else {
                        // The profile is reloaded and App.connectionProfile read again; a non-null
                        // result skips the audit lookup and opens ApplianceManager directly.
                        App.getPrefManager().getDefaultConnProfile();
                        Intent intent;
                        if (App.connectionProfile != null) {
                            intent = new Intent(fragment.getActivity(), ApplianceManager.class);
                            intent.putExtra("audit_type", "A");
                        } else {
                            intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                        }
                        fragment.startActivity(intent);
                    }
                } else {
                    // A null profile only shows a toast here; it does not redirect to
                    // UserInputActivity as the UID-less path can.
                    DialogUtils.showToast(0, "UID Number is missing");
                }
                return;
            }
            case 1: {
                App.getPrefManager().getDefaultConnProfile();
                ConnectionProfile profile = App.connectionProfile;
                Intent intent;
                if (profile != null) {
                    Integer billingType = profile.billingType;
                    // Only a billingType of exactly 1 opens HomeActivity; null or any other value
                    // opens ChartActivity.
                    if (billingType != null && billingType.intValue() == 1) {
                        intent = new Intent(fragment.getActivity(), HomeActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(335544320);
                    } else {
                        intent = new Intent(fragment.getActivity(), ChartActivity.class);
                    }
                } else {
                    intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                }
                fragment.startActivity(intent);
                return;
            }
            default:
                // Unlike the getActivity() calls above, requireActivity() throws if the fragment
                // is not attached to an activity.
                DialogUtils.showComingSoon(fragment.requireActivity());
        }
    }
}
