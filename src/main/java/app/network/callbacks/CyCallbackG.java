/*
 * Hands each JSON response or failure to a CyResultHandlerG held as a Retrofit Callback, then logs
 * it. A null handler means the call is only logged.
 */
package app.network.callbacks;

import android.util.Log;

import app.listeners2.CyResultHandlerG;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class CyCallbackG implements Callback<JsonObject> {

    public final Callback delegate;

    public CyCallbackG(CyResultHandlerG delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> p) {
        // The delegate runs before the log line, so an exception thrown by it skips the logging.
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("CY_resp", p.toString());
    }

}
