/*
 * Relays the outcome of a call returning EnergyGraphMainResponse to a delegate unchanged, then
 * logs it under a debug tag. The delegate alone decides what a status code means.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.activity.ApplianceWiseConsumptionActivity;
import in.coral.met.models.EnergyGraphMainResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplianceConsumptionCallback implements Callback<EnergyGraphMainResponse> {

    public final Callback delegate;

    /**
     * The delegate is stored as a raw Callback, so its generic type is not checked when results
     * are passed on.
     */
    public ApplianceConsumptionCallback(nh.d_2<EnergyGraphMainResponse> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<EnergyGraphMainResponse> call, Throwable t) {
        if (null != delegate) {
            delegate.onFailure(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<EnergyGraphMainResponse> call, Response<EnergyGraphMainResponse> response) {
        if (null != delegate) {
            delegate.onResponse(call, response);
        }
        Log.d("CY_resp", response.toString());
    }
}
