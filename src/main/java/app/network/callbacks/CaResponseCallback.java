/*
 * Hands d (with its Throwable) and p (with its response) on to the wrapped callback when there is
 * one, then logs the Throwable or the response. The delegate runs before the log line, so an
 * exception from the delegate skips the log.
 */
package app.network.callbacks;

import android.util.Log;
import com.google.gson.JsonObject;

public final class CaResponseCallback implements nh.d_2<JsonObject> {

    public final nh.d_2 delegate;

    public CaResponseCallback(nh.d_2 callback) {
        this.delegate = callback;
    }

    @Override
    public void d(nh.b_2<JsonObject> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("CA_resp", response.toString());
    }
}
