package app.network.callbacks;

import android.util.Log;

import app.listeners2.CyResultHandlerG;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import xa.o_2;

public final class CyCallbackG implements Callback<o_2> {

    public final Callback delegate;

    public CyCallbackG(CyResultHandlerG delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<o_2> call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    /**
     * Runs for every HTTP status, including error codes; the handler sees the response before it
     * is logged under CY_resp.
     */
    @Override
    public void onResponse(Call<o_2> call, Response<o_2> p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }

}
