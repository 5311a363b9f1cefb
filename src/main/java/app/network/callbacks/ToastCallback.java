/*
 * Wraps a JSON Retrofit call for audit requests. Each result is forwarded to an
 * AuditRequestCallback2, held as a Retrofit Callback, and then logged. Failures additionally show
 * a short toast with the error text when showToast is true.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.listeners.AuditRequestCallback2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class ToastCallback implements Callback<JsonObject> {

    public final Callback delegate;
    public final boolean showToast;
    public final Context context;
    /**
     * The context is used only to build the failure toast. A null delegate leaves logging and the
     * toast.
     */
    public ToastCallback(Context context, AuditRequestCallback2 delegate, boolean showToast) {
        this.delegate = delegate;
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        if (delegate != null)
            delegate.onFailure(apiCall, t);
        Log.d("resp", t.toString());
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> p) {
        if (delegate != null)
            delegate.onResponse(apiCall, p);
        Log.d("resp", p.toString());
    }
}
