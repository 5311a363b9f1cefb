package app.network.callbacks;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

/**
 * Passes both results to the wrapped Retrofit callback unchanged. A null delegate drops them.
 */
public final class CallbackWrapper implements d_2 {

    public final retrofit2.Callback delegate;

    public CallbackWrapper(retrofit2.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2 apiCall, Throwable throwable) {
        if (this.delegate != null) {
            this.delegate.onFailure(apiCall, throwable);
        }
    }

    @Override
    public final void p(b_2 apiCall, a0_2 apiResponse) {
        if (this.delegate != null) {
            this.delegate.onResponse(apiCall, apiResponse.response);
        }
    }
}
