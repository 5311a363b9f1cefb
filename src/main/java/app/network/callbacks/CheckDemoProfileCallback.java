/*
 * Adapts the nh.d_2 methods onto a retrofit2.Callback. d goes to onFailure, and p goes to
 * onResponse with response.response rather than the wrapper itself. Both are logged under resp
 * after the delegate runs.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.CheckForDemoProfileMainResponse;

public final class CheckDemoProfileCallback implements nh.d_2<CheckForDemoProfileMainResponse> {

    public final retrofit2.Callback delegate;

    /**
     * The DemoProfileCallback is assigned to a retrofit2.Callback field, so it must implement that
     * interface.
     */
    public CheckDemoProfileCallback(in.coral.met.DemoProfileCallback callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<CheckForDemoProfileMainResponse> call, Throwable t) {
        if (delegate != null) {
            delegate.onFailure(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<CheckForDemoProfileMainResponse> call, nh.a0_2<CheckForDemoProfileMainResponse> response) {
        if (delegate != null) {
            delegate.onResponse(call, response.response);
        }
        Log.d("resp", response.toString());
    }
}
