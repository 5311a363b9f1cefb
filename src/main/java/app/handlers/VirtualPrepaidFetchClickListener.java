/*
 * On click, fetches audit details for the selected connection's uid. It shows a progress dialog
 * and hands the dialog, the activity and the uid to AuditRequestCallback.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import app.network.callbacks.ApiCalls;

import in.coral.met.App;
import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.models.ConnectionProfile;

public final class VirtualPrepaidFetchClickListener implements View.OnClickListener {
    public final VirtualPrepaidActivity activity;

    public VirtualPrepaidFetchClickListener(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VirtualPrepaidActivity activity = this.activity;
        ConnectionProfile profile = App.connectionProfile;
        // A missing profile or an empty uidNo makes the click do nothing. No dialog is shown and
        // no request is sent.
        if (profile == null || TextUtils.isEmpty(profile.uidNo)) {
            return;
        }

        // The uid is read again from the static profile after the check.
        String uid = App.connectionProfile.uidNo;
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Getting details");
        // The dialog is shown before the request starts, and AuditRequestCallback receives it.
        progressDialog.show();
        // The activity is passed twice to the callback's constructor, along with the dialog and
        // the uid.
        ApiCalls.fetchAudit(activity, uid, new AuditRequestCallback(activity, progressDialog, activity, uid));
    }
}
