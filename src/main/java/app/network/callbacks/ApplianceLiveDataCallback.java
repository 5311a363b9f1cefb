/*
 * Wraps a Retrofit callback for appliance live data. Each result goes first to the listener given
 * at construction, then is logged under the "resp" tag. On failure, a short toast with the error
 * text is also shown when showToast was set.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.coral.met.activity.ApplianceLiveDataListener;
import in.coral.met.models.ApplianceLiveDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class ApplianceLiveDataCallback implements Callback<ApplianceLiveDataModel> {
    /**
     * Stored as a raw Callback, so the ApplianceLiveDataListener passed in must itself implement
     * Retrofit's Callback. A null listener turns forwarding off and leaves only logging.
     */
    public final Callback delegate;
    public final boolean showToast;
    public final Context context;

    public ApplianceLiveDataCallback(Context context, ApplianceLiveDataListener delegate, boolean showToast) {
        this.delegate = delegate;
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public void onFailure(Call<ApplianceLiveDataModel> apiCall, Throwable t) {
        if (delegate != null)
            delegate.onFailure(apiCall, t);
        Log.d("resp", t.toString());
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<ApplianceLiveDataModel> apiCall, Response<ApplianceLiveDataModel> p) {
        if (delegate != null)
            delegate.onResponse(apiCall, p);
        Log.d("resp", p.toString());
    }
}
