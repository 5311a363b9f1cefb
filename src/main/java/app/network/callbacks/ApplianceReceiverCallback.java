/*
 * Relays appliance receiver responses from Retrofit to an optional delegate, then logs each one.
 * Failures are also logged and, when showToast is true, shown as a short toast using the stored
 * context.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.coral.met.models.ApplianceReceiverModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplianceReceiverCallback implements Callback<ApplianceReceiverModel> {

    public final boolean showToast;
    public final Context context;
    public final Callback delegate;

    public ApplianceReceiverCallback(Context context, Callback<ApplianceReceiverModel> delegate, boolean showToast) {
        this.delegate = delegate;
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ApplianceReceiverModel> apiCall, Throwable t) {
        if (delegate != null)
            delegate.onFailure(apiCall, t);
        if (showToast)
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<ApplianceReceiverModel> apiCall, Response<ApplianceReceiverModel> p) {
        if (delegate != null)
            delegate.onResponse(apiCall, p);
        int code = p.code();
        // Successful and error HTTP responses both land here, and only the response summary is
        // logged, not its body.
        Log.d("APLNCERECEVE_resp", p.toString());
    }
}
