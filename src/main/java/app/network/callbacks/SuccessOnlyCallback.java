/*
 * Filters responses before they reach an optional delegate. Failures are always forwarded. A
 * response is forwarded only when apiResponse.a.e is below 310 or equal to 422, and every response
 * is logged either way.
 */
package app.network.callbacks;

import android.util.Log;

import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class SuccessOnlyCallback implements d_2<JsonObject> {

    public final d_2 delegate;

    public SuccessOnlyCallback(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable throwable) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
        Log.d("resp", throwable.toString());
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {

        // With 204 or 422 the delegate is called; with 401 or 500 it is never told, so a caller
        // waiting on it gets no signal at all.
        int apiCode = apiResponse.a.e;

        // only accepted responses reach the delegate
        if (apiCode < 310 || apiCode == 422) {
            if (delegate != null) {
                delegate.p(apiCall, apiResponse);
            }
        }

        Log.d("APLNCE_resp", apiResponse.toString());
    }
}
