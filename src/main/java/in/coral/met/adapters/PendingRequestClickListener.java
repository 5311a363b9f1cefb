/*
 * Confirms a pending request when its row is tapped. If the adapter has a listener, it is cast to
 * PendingRequestConfirmListener and asked to confirm this row's request with the status
 * "approved".
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.models.UserPendingRequestsResp;
import app.listeners2.PendingRequestConfirmListener;

public final class PendingRequestClickListener implements View.OnClickListener {

    public final PendingRequestsAdapter adapter;
    public final UserPendingRequestsResp resp;

    public PendingRequestClickListener(PendingRequestsAdapter adapter, UserPendingRequestsResp resp) {
        this.adapter = adapter;
        this.resp = resp;
    }

    @Override
    public final void onClick(View view) {
          if (this.adapter.listener != null) {

            ((PendingRequestConfirmListener) this.adapter.listener).confirmRequest("approved", this.resp);
        }
    }
}
