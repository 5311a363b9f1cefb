/*
 * Relays JSON results to an ErrorLogCallback, held as a raw Retrofit Callback, then logs responses
 * under "CY_resp" and failures under "resp". A null delegate only logs.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.ErrorLogCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class HomeActivityCallback implements Callback<JsonObject> {

    public final Callback delegate;

    public HomeActivityCallback(ErrorLogCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call call, Response p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }
}
