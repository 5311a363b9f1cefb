package app.network.callbacks;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

/**
 * Passes both results to the wrapped callback unchanged. A null delegate drops them.
 */
public final class ResultCallbackAdapter implements d_2 {

    public final d_2 delegate;

    public ResultCallbackAdapter(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2 apiCall, Throwable throwable) {
        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
    }

    @Override
    public final void p(b_2 apiCall, a0_2 apiResponse) {
        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }
    }
}
