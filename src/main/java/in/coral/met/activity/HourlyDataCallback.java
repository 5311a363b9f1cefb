/*
 * Handles the hourly statistics reply for DeviceDataActivity. Both p and d hide the progress bar,
 * and a non-empty data list opens LiveDataHourlyBottomSheetFragment holding the whole reply.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import in.coral.met.fragment.LiveDataHourlyBottomSheetFragment;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;

public final class HourlyDataCallback implements nh.d_2<LiveDataStatsMainResp> {
    public final DeviceDataActivity activity;
    public final LiveDataStatsResp resp;

    public HourlyDataCallback(DeviceDataActivity activity, LiveDataStatsResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override // nh.d_2
    public void p(nh.b_2<LiveDataStatsMainResp> call, nh.a0_2<LiveDataStatsMainResp> response) {
        LiveDataStatsMainResp responseBody = response.b;
        this.activity.progressBar.setVisibility(View.GONE);
        if (responseBody != null && AppUtils.isNotEmptyList(responseBody.data)) {
            LiveDataHourlyBottomSheetFragment fragment = new LiveDataHourlyBottomSheetFragment();
            fragment.liveData = responseBody;
            fragment.show(this.activity.getSupportFragmentManager(), fragment.getTag());
        } else if (responseBody != null && !TextUtils.isEmpty(responseBody.message)) {
            Toast.makeText(this.activity.getApplicationContext(), "No hourly data found for " + this.resp.date, Toast.LENGTH_SHORT).show();
        }
    }

    @Override // nh.d_2
    public void d(nh.b_2 call, Throwable e) {
        // Nothing is shown here beyond hiding the progress bar.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
