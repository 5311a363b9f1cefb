/*
 * Forwards energy consumption responses and failures to an optional delegate. Responses are logged
 * afterwards, while failures are only forwarded and get no log line here.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.EnergyConsumptionMainResp;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EnergyConsumptionCallback implements Callback<EnergyConsumptionMainResp> {

    public final Callback delegate;

    public EnergyConsumptionCallback(Callback delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        if (delegate != null)
            delegate.onFailure(call, t);
    }

    @Override
    public void onResponse(Call call, Response p) {
        if (delegate != null)
            delegate.onResponse(call, p);
        Log.d("resp", p.toString());
    }
}
