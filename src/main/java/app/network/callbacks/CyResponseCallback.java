/*
 * Forwards d and p of a JsonObject call to the CyDelegate given at construction, if it is not
 * null. It then logs the Throwable under resp and the response under CY_resp.
 */
package app.network.callbacks;

import android.util.Log;

import callbacks.CyDelegate;
import com.google.gson.JsonObject;

public final class CyResponseCallback implements nh.d_2<JsonObject> {

    public final nh.d_2 delegate;

    /**
     * The CyDelegate is stored as an nh.d_2, so it must implement that interface.
     */
    public CyResponseCallback(CyDelegate callback) {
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
        Log.d("CY_resp", response.toString());
    }
}
