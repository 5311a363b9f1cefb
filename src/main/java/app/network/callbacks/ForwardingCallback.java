/*
 * Passes a JsonObject reply or a Throwable unchanged to the wrapped callback when it is non-null,
 * and logs each afterwards.
 */
package app.network.callbacks;

import android.util.Log;

import app.handlers.ApplianceTypeCallback;
import com.google.gson.JsonObject;

public final class ForwardingCallback implements nh.d_2<JsonObject> {
    public final nh.d_2 callback;

    /**
     * ApplianceTypeCallback is stored as an nh.d_2, so it must implement that interface. A null
     * argument is allowed, since both handlers check before forwarding.
     */
    public ForwardingCallback(ApplianceTypeCallback applianceTypeCallback) {
        this.callback = applianceTypeCallback;
    }

    @Override
    public void d(nh.b_2 call, Throwable t) {
        if (this.callback != null) {
            this.callback.d(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        if (this.callback != null) {
            this.callback.p(call, response);
        }
        Log.d("CY_resp", response.toString());
    }
}
