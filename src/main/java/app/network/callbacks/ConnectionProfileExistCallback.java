/*
 * Forwards the connection-profile-exists reply, or the Throwable, unchanged to the wrapped
 * callback when it is non-null, then logs the outcome. It makes no decision of its own.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.ConnectionProfileExistResponse;

public final class ConnectionProfileExistCallback implements nh.d_2<ConnectionProfileExistResponse> {
    /**
     * May be null; then only the logs are written.
     */
    public final nh.d_2 callback;

    public ConnectionProfileExistCallback(nh.d_2 apiCallback) {
        this.callback = apiCallback;
    }

    @Override
    public void d(nh.b_2 call, Throwable t) {
        if (this.callback != null) {
            this.callback.d(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<ConnectionProfileExistResponse> call, nh.a0_2<ConnectionProfileExistResponse> response) {
        if (this.callback != null) {
            this.callback.p(call, response);
        }
        Log.d("CY_resp", response.toString());
    }
}
