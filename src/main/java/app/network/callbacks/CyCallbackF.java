/*
 * Passes each JSON result to a CyResultHandlerF, which is stored as a Retrofit Callback, before
 * logging it. Responses go to the "CY_resp" tag and failures to "resp". A null handler leaves only
 * the logging.
 */
package app.network.callbacks;

import android.util.Log;

import app.listeners2.CyResultHandlerF;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class CyCallbackF implements Callback<JsonObject> {

    public final Callback delegate;

    public CyCallbackF(CyResultHandlerF delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }
}
