/*
 * Receives hourly stats for one day picked in RaisingDemandActivity. A non-empty data list opens a
 * bottom sheet holding the whole response. Otherwise, if the server sent a message, a toast says
 * no hourly data exists for that date. The progress bar is hidden on every outcome. dayStats
 * supplies only the date shown in the toast.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.fragment.LiveDataHourlyBottomSheetFragment;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;
import app.util.AppUtils;

public final class LiveDataHourlyCallback implements Callback<LiveDataStatsMainResp> {
    public final RaisingDemandActivity activity;
    public final LiveDataStatsResp dayStats;

    public LiveDataHourlyCallback(RaisingDemandActivity raisingDemandActivity, LiveDataStatsResp liveDataStatsResp) {
        this.activity = raisingDemandActivity;
        this.dayStats = liveDataStatsResp;
    }

    @Override
    public void onResponse(Call<LiveDataStatsMainResp> apiCall, Response<LiveDataStatsMainResp> apiResponse) {
        this.activity.progressBar.setVisibility(8);
        LiveDataStatsMainResp liveDataStatsMainResp = apiResponse.body();
        if (liveDataStatsMainResp != null && AppUtils.isNotEmptyList(liveDataStatsMainResp.data)) {
            LiveDataHourlyBottomSheetFragment liveDataHourlyBottomSheetFragment = new LiveDataHourlyBottomSheetFragment();
            // The response is handed to the fragment through its field before show() is called.
            liveDataHourlyBottomSheetFragment.liveData = apiResponse.body();
            liveDataHourlyBottomSheetFragment.show(this.activity.getSupportFragmentManager(), liveDataHourlyBottomSheetFragment.getTag());
            // Returning here keeps the no-data toast from also running.
            return;
        }
        LiveDataStatsMainResp liveDataStatsMainResp2 = apiResponse.body();
        // A null body, or no data and no message, shows nothing. The toast names the clicked day's
        // date, not the server's message text.
        if (liveDataStatsMainResp2 != null && !TextUtils.isEmpty(liveDataStatsMainResp2.message)) {
            Toast.makeText(this.activity.getApplicationContext(), "No hourly data found for " + this.dayStats.date, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LiveDataStatsMainResp> apiCall, Throwable th) {
        // A failure only hides the progress bar; no message is shown.
        this.activity.progressBar.setVisibility(8);
    }
}
