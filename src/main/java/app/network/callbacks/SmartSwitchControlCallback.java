/*
 * Relays d and p of a switch-control call to the wrapped callback when it is set. It then logs the
 * Throwable under resp and the response under CY_resp.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.SmartSwitchControlMainResponse;

public final class SmartSwitchControlCallback implements nh.d_2<SmartSwitchControlMainResponse> {

    public final nh.d_2 delegate;

    /**
     * The delegate runs first in both methods, so an exception it throws skips the log line.
     */
    public SmartSwitchControlCallback(nh.d_2<SmartSwitchControlMainResponse> callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<SmartSwitchControlMainResponse> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<SmartSwitchControlMainResponse> call, nh.a0_2<SmartSwitchControlMainResponse> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("CY_resp", response.toString());
    }
}
