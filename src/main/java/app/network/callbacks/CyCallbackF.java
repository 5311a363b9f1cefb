package app.network.callbacks;

import android.util.Log;

import app.listeners2.CyResultHandlerF;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import xa.o_2;

/**
 * Relays every result to the handler before logging; HTTP error codes arrive in onResponse, not
 * onFailure.
 */
public final class CyCallbackF implements Callback<o_2> {

    public final Callback delegate;

    public CyCallbackF(CyResultHandlerF delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<o_2> call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<o_2> call, Response<o_2> p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }
}
