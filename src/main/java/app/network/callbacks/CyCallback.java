/*
 * Forwards JSON responses and failures for control changes to the ControlChangeCallback given at
 * construction, then logs them. The listener must also implement Retrofit's Callback, since it is
 * stored as one.
 */
package app.network.callbacks;

import android.util.Log;

import app.listeners2.ControlChangeCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class CyCallback implements Callback<JsonObject> {

    public final Callback delegate;

    public CyCallback(ControlChangeCallback delegate) {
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
