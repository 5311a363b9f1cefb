/*
 * Turns an InsightsInfoModel reply into a single listener result: the body for a 200 that has one,
 * or null for any other status or a failure.
 */
package app.network.callbacks;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.ChartActivity;
import in.coral.met.models.InsightsInfoModel;
import in.coral.met.util.NoConnectivityException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsightsCallback implements Callback<InsightsInfoModel> {

    public final ResultCallback listener;

    public InsightsCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.d("resp", t.toString());
        // The listener gets null before the error type is logged, and it is called without a null
        // check, so a listener must be supplied.
        listener.onResult(null);
        if (t instanceof NoConnectivityException) Log.d("generateUrl", "network error!");
        else
            Log.d("generateUrl", "unknown error!");
    }

    @Override
    public void onResponse(Call<InsightsInfoModel> call, Response<InsightsInfoModel> response) {
        if (response.raw().code() == 200 && null != response.body()) {
            // For example, a 204, or a 200 with no body, ends in onResult(null).
            if (null != listener) listener.onResult(response.body());
        } else {
            listener.onResult(null);
        }
    }
}
