/*
 * Relays d and p of the smart-home insights call to the wrapped callback when there is one. p also
 * logs the response under resp, while d only forwards its Throwable.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.SmartHomeInsightsMainResponse;

public final class SmartHomeInsightsCallback implements nh.d_2<SmartHomeInsightsMainResponse> {

    public final nh.d_2 delegate;

    /**
     * A null callback is accepted, and then only p's log line runs.
     */
    public SmartHomeInsightsCallback(nh.d_2 callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<SmartHomeInsightsMainResponse> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
    }

    @Override
    public void p(nh.b_2<SmartHomeInsightsMainResponse> call, nh.a0_2<SmartHomeInsightsMainResponse> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("resp", response.toString());
    }
}
