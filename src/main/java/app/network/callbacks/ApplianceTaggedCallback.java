/*
 * Forwards appliance tagged-info results from Retrofit to a delegate callback and logs them. On
 * failure it logs the error and can also toast it.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceTaggedModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplianceTaggedCallback implements Callback<ApplianceTaggedModel> {
    public final Callback delegate;
    public final Context context;
    public final boolean showToast;

    /**
     * The tagged-info activity serves as the Context for the toast. A null delegate just skips
     * forwarding.
     */
    public ApplianceTaggedCallback(ApplianceTaggedInfoActivity context, Callback<ApplianceTaggedModel> delegate, boolean showToast) {
        this.delegate = delegate;
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
        Log.d("resp", t.toString());
        if (showToast)
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("resp", p.toString());

    }

}
