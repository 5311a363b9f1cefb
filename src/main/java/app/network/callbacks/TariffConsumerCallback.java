/*
 * Maps a TGConsumerInfoModel reply onto one call of a ResultCallback listener: the body on a 200
 * or 201 that carries one, or null on any other status, a missing body or a failure.
 */
package app.network.callbacks;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.activity.ConsumerInfoResultCallback;
import in.coral.met.models.TGConsumerInfoModel;
import in.coral.met.util.NoConnectivityException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TariffConsumerCallback implements Callback<TGConsumerInfoModel> {

    public final ResultCallback listener;

    public TariffConsumerCallback(ConsumerInfoResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.d("resp", t.toString());
        if (t instanceof NoConnectivityException) Log.d("generateUrl", "network error!");
        else
            Log.d("generateUrl", "unknown error!");
        // On failure the error kind is logged first, then null is reported if a listener exists.
        if (null != listener) listener.onResult(null);
    }

    @Override
    public void onResponse(Call<TGConsumerInfoModel> call, Response<TGConsumerInfoModel> response) {
        // For example, a 201 with a body gives the body, while a 201 without one or a 404 gives
        // null.
        int statusCode = response.raw().code();

        if (statusCode == 200 || statusCode == 201) {
            if (null != response.body()) {
                if (null != listener) listener.onResult(response.body());
            } else {
                listener.onResult(null);
            }
        } else {
            listener.onResult(null);
        }

    }
}
