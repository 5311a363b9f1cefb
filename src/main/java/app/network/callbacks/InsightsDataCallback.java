/*
 * Passes insights data responses and failures to the InsightsCallback given at construction, then
 * logs each.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.InsightsCallback;
import in.coral.met.models.InsightsDataResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsightsDataCallback implements Callback<InsightsDataResponse> {

    public final Callback delegate;

    /**
     * The InsightsCallback must implement Retrofit's Callback for this assignment to compile. A
     * null value leaves only logging.
     */
    public InsightsDataCallback(InsightsCallback insightsCallback) {
        delegate = insightsCallback;
    }

    @Override
    public void onFailure(Call<InsightsDataResponse> call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<InsightsDataResponse> call, Response<InsightsDataResponse> p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }
}
