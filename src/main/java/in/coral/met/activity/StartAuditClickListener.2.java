package in.coral.met.activity;

import android.view.View;

import in.coral.met.App;

import app.network.callbacks.ApiCalls;

import json.o_2;

public final class StartAuditClickListener implements View.OnClickListener {
    public StartAuditClickListener(final ApplianceManagerV2 activity) {
        this.activity = activity;
    }

    public final ApplianceManagerV2 activity;

    @Override
    public final void onClick(View v) {
        if (activity.isMainsConnected()) {
            try {
                final o_2 requestBody = new o_2();
                // Every value is sent as a string; a null uidNo, auditRequestId or mobile number
                // becomes "null". The timestamp is in milliseconds.
                requestBody.f("uidNo", "" + App.connectionProfile.uidNo);
                requestBody.f("auditRequestId", "" + App.connectionProfile.auditRequestId);
                requestBody.f("agentMobileNo", "" + App.getPrefManager().getAgentMobileNo());
                requestBody.f("timestamp", "" + System.currentTimeMillis());
                // Loading starts only after the body is built, so an exception while building
                // never leaves the indicator on.
                activity.showLoading(true);
                ApiCalls.submitPaymentForm(activity, requestBody, new AuditStartCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.showMessage(" Please connect Device to Mains");
        }
    }
}
