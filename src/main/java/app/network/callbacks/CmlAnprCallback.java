/*
 * Handles an ANPR result from the CML server. A successful body is stored in MeterReadingService's
 * shared cmlResponseCache under cacheKey, then turned into a display map with mapKey and handed to
 * the listener. Unsuccessful responses are ignored, and failures are only logged.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.activity.GlobalCaptureActivity.CaptureHolder;
import in.coral.met.models.CMLServerResponse;
import app.util.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CmlAnprCallback implements Callback<CMLServerResponse> {

    public final String cacheKey;
    public final String mapKey;
    public final ResultCallback listener;
    /**
     * The capture holder is kept as a ResultCallback, the only interface this class calls on it.
     */
    public CmlAnprCallback(CaptureHolder listener, String cacheKey, String mapKey) {
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.mapKey = mapKey;
    }
    @Override
    public void onFailure(Call<CMLServerResponse> call, Throwable t) {
        Log.d("Resp", t.getMessage());
    }

    @Override
    public void onResponse(Call<CMLServerResponse> call, Response<CMLServerResponse> p) {

        if (p.isSuccessful()) {
            Log.d("MLServiceANPR", p.body().toString());
            try {
                MeterReadingService.cmlResponseCache.put(cacheKey, p.body());
            }catch (Exception e){
                Log.d("MLService3", e.getMessage());
                e.printStackTrace();
                // A failed cache write returns before the listener is called, so nothing is shown
                // without first being cached.
                return;
            }

            if (this.listener == null) {
                return;
            }
            // Exceptions from toDisplayMap or from the listener are logged and swallowed here, so
            // they never reach Retrofit.
            try {
                this.listener.onResult(MeterReadingService.toDisplayMap(p.body(), mapKey));
            }catch (Exception e){
                Log.d("MLService3", e.getMessage());
                e.printStackTrace();
            }
        }
    }

}
