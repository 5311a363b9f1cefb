package network;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the smart board status request: logs it and hands it unchanged to the handler, which updates the
 * screen. The handler must be non-null.
 */
public final class BoardStatusCallback<T> implements Callback<T> {

    public final Callback<T> handler;

    public BoardStatusCallback(Callback<T> handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("resp", response.toString());
        handler.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d("resp", t.toString());
        handler.onFailure(call, t);
    }
}
