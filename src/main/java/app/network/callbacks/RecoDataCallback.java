/*
 * Forwards a recommendation data call's outcome unchanged to an optional delegate, then logs the
 * throwable or the response. Nothing is stored or filtered, so the delegate must interpret error
 * codes itself.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.RecoDataMainResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class RecoDataCallback implements d_2<RecoDataMainResponse> {
    /**
     * May be null; each method then only logs.
     */
    public final d_2 delegate;

    public RecoDataCallback(d_2<RecoDataMainResponse> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2<RecoDataMainResponse> apiCall, Throwable throwable) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
        Log.d("resp", throwable.toString());

    }

    @Override
    public final void p(b_2<RecoDataMainResponse> apiCall, a0_2<RecoDataMainResponse> apiResponse) {

        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }

        Log.d("CY_resp", apiResponse.toString());

    }
}
