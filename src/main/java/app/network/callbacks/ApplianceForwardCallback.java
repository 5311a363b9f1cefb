/*
 * Passes a call's outcome on to a retrofit2.Callback and logs it: a Throwable goes to the
 * delegate's onFailure, and a response goes to onResponse as the retrofit2 value held in
 * apiResponse.response. When the delegate is null, only the logging happens.
 */
package app.network.callbacks;

import android.util.Log;

import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ApplianceForwardCallback implements d_2<JsonObject> {

    /**
     * May be null; both methods check it before forwarding.
     */
    public final retrofit2.Callback delegate;

    public ApplianceForwardCallback(retrofit2.Callback delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable throwable) {

        if (this.delegate != null) {
            this.delegate.onFailure(apiCall, throwable);
        }
        Log.d("resp", throwable.toString());
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {

        if (this.delegate != null) {
            // The delegate receives the wrapped response field, not apiResponse itself.
            this.delegate.onResponse(apiCall, apiResponse.response);
        }
        int apiCode = apiResponse.a.e;
        Log.d("APLNCE_resp", apiResponse.toString());
    }
}
