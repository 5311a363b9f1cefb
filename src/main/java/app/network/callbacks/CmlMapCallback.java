/*
 * Follows the same flow as the ANPR callback for CML map requests. A successful body is cached in
 * MeterReadingService.cmlResponseCache under cacheKey, converted with toDisplayMap using mapKey,
 * and passed to the listener only when it carries a usable d_value. Non-successful responses and
 * failures never reach the listener.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.CMLServerResponse;
import app.util.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public final class CmlMapCallback implements Callback<CMLServerResponse> {

    public final String cacheKey;
    public final String mapKey;
    public final ResultCallback listener;

    public CmlMapCallback(ResultCallback listener, final String cacheKey, final String mapKey, final String type) {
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
                Log.d("MLService", p.body().toString());
                try {
                    MeterReadingService.cmlResponseCache.put(this.cacheKey, p.body());
                } catch (Exception e) {
                    Log.d("MLService3", e.getMessage());
                    e.printStackTrace();
                    // Returning here means a failed cache write also suppresses the listener.
                    return;
                }
                // With a null listener, the body is still cached for later lookup.
                if (this.listener == null) {
                    return;
                }
                try {
                    HashMap<String, String> resultMap = MeterReadingService.toDisplayMap(p.body(), mapKey);
                    // Only results with a d_value longer than two characters are passed on
                    if (resultMap.containsKey("d_value")) {
                        // For example, a d_value of "123" has length 3 and is forwarded. A d_value
                        // of "12" or null is dropped, and so is a map without the key.
                        if (resultMap.get("d_value") != null && resultMap.get("d_value").length() > 2) {
                            this.listener.onResult(resultMap);
                        }
                    }
                } catch (Exception e2) {
                    // Any exception from the conversion or from the listener is logged and
                    // swallowed, so it never reaches Retrofit.
                    Log.d("MLService3", e2.getMessage());
                    e2.printStackTrace();
                }
            }
    }

}
