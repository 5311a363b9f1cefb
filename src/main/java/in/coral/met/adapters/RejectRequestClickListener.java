/*
 * On click, rejects one pending request by passing "rejected" and the captured request to the
 * adapter's listener, cast to PendingRequestConfirmListener. With no listener, the click does
 * nothing.
 */
package in.coral.met.adapters;

import android.view.View;

import app.listeners2.PendingRequestConfirmListener;

import in.coral.met.models.UserPendingRequestsResp;

public final class RejectRequestClickListener implements View.OnClickListener {

    public final PendingRequestsAdapter adapter;
    public final UserPendingRequestsResp resp;

    public RejectRequestClickListener(PendingRequestsAdapter adapter, UserPendingRequestsResp resp) {
        this.adapter = adapter;
        this.resp = resp;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            ((PendingRequestConfirmListener) adapter.listener).confirmRequest("rejected", resp);
        }
    }
}
