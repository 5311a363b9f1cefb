/*
 * Relays d and p of the connection-insight detail call to the wrapped callback, if there is one. p
 * then logs the response under resp, while d forwards its Throwable without logging it.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.SmartConnectionInsightDetailMainResp;

public final class SmartConnectionInsightCallback implements nh.d_2<SmartConnectionInsightDetailMainResp> {

    public final nh.d_2 delegate;

    /**
     * The parameter is typed for this response, but the field is a raw nh.d_2, so the delegate
     * calls have no generic type check.
     */
    public SmartConnectionInsightCallback(nh.d_2<SmartConnectionInsightDetailMainResp> callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<SmartConnectionInsightDetailMainResp> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
    }

    @Override
    public void p(nh.b_2<SmartConnectionInsightDetailMainResp> call, nh.a0_2<SmartConnectionInsightDetailMainResp> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("resp", response.toString());
    }
}
