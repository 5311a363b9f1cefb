/*
 * Relays d and p for a RoomsResponse call to the wrapped callback when it is not null, then logs
 * the Throwable or the response. The response log uses the CA_resp tag.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.RoomsResponse;

public final class RoomsResponseCallback implements nh.d_2<RoomsResponse> {

    public final nh.d_2 delegate;

    public RoomsResponseCallback(nh.d_2 callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<RoomsResponse> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<RoomsResponse> call, nh.a0_2<RoomsResponse> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("CA_resp", response.toString());
    }
}
