/*
 * Handles the reply to a mapped-status request for the smart connection insights screen. On
 * success it stores the returned deviceId in the static AppUtils.cachedValue and asks the activity
 * to update its mapping state.
 */
package app.handlers;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.BAMappedStatusResp;

public final class MappedStatusCallback implements Callback<BAMappedStatusResp> {
    private final SmartConnectionInsightsActivity activity;

    public MappedStatusCallback(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<BAMappedStatusResp> call, Throwable error) {
        error.printStackTrace();
    }

    @Override
    public final void onResponse(Call<BAMappedStatusResp> call, Response<BAMappedStatusResp> response) {
        int responseCode = response.code();
        // Codes below 310 and 422 count as success; other codes and network failures leave the
        // cached value unchanged.
        if (responseCode < 310 || responseCode == 422) {
            try {
                BAMappedStatusResp resp = response.body();
                // A null body skips both the cache write and the screen update.
                if (resp != null) {
                    AppUtils.cachedValue = resp.deviceId;
                    activity.updateMappingState();
                }
            } catch (Exception ex) {
                androidx.activity.AppHelpers.printAndReport(ex, ex);
            }
        }
    }
}
