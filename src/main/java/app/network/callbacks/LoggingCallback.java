/*
 * Logs each JSON response summary and each failure message under the "resp" tag.
 */
package app.network.callbacks;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class LoggingCallback implements Callback<JsonObject> {

    public final Callback delegate = null;

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        if (delegate != null)
            delegate.onFailure(apiCall, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> p) {
        if (delegate != null)
            delegate.onResponse(apiCall, p);
        int code = p.code();
        // Response's toString gives the raw response summary, such as code and URL, not the parsed
        // body.
        Log.d("resp", p.toString());
    }
}
