/*
 * Forwards the outcome of a consumption graph request unchanged to an optional delegate, then logs
 * it. No code filtering happens here, so the delegate gets error responses too and must check them
 * itself.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.ConsumptionGraphMainResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class ConsumptionGraphCallback implements d_2<ConsumptionGraphMainResponse> {
    public final d_2 delegate;

    public ConsumptionGraphCallback(d_2<ConsumptionGraphMainResponse> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2<ConsumptionGraphMainResponse> apiCall, Throwable throwable) {
        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
        // Logging comes after forwarding, so an exception thrown by the delegate skips this line.
        Log.d("resp", throwable.toString());
    }

    @Override
    public final void p(b_2<ConsumptionGraphMainResponse> apiCall, a0_2<ConsumptionGraphMainResponse> apiResponse) {
        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }

        Log.d("CY_resp", apiResponse.toString());
    }
}
