/*
 * Forwards USC number search responses and failures to a delegate Callback, then logs them.
 * Responses go under "CY_resp" and failures under "resp". With no delegate, the call is only
 * logged.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.SearchUSCNoMainResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchUscCallback implements Callback<SearchUSCNoMainResponse> {

    public final Callback delegate;

    public SearchUscCallback(Callback<SearchUSCNoMainResponse> delegate) {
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
