/*
 * Forwards a JsonObject call's success or failure untouched to a RoomListCallback delegate when
 * present, and logs the outcome afterward. Status codes are left for the delegate to judge.
 */
package app.network.callbacks;

import android.util.Log;

import app.handlers.RoomListCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class CaForwardingCallbackW implements Callback<JsonObject> {

    public final Callback delegate;

    /**
     * A null delegate is accepted and reduces both methods to logging.
     */
    public CaForwardingCallbackW(RoomListCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (null != delegate) {
            delegate.onFailure(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (null != delegate) {
            delegate.onResponse(call, response);
        }
        Log.d("CA_resp", response.toString());
    }
}
