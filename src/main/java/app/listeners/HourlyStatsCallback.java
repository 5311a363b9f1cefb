/*
 * Shows hourly live-data statistics for a day chosen in HomeActivity, dismissing the progress
 * dialog on every outcome. A response whose body has a non-empty data list opens
 * LiveDataHourlyBottomSheetFragment with the whole body. A body without data but with a message
 * shows a toast naming stats.date rather than the server message. A missing body, a body with
 * neither, and any failure give no further feedback.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.Toast;

import in.coral.met.HomeActivity;
import in.coral.met.fragment.LiveDataHourlyBottomSheetFragment;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;
import app.util.AppUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class HourlyStatsCallback implements d_2<LiveDataStatsMainResp> {

    public final HomeActivity activity;
    public final ProgressDialog progressDialog;
    public final LiveDataStatsResp stats;

    public HourlyStatsCallback(HomeActivity activity, ProgressDialog progressDialog, LiveDataStatsResp stats) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.stats = stats;
    }

    @Override
    public void p(b_2<LiveDataStatsMainResp> call, a0_2<LiveDataStatsMainResp> response) {
        progressDialog.dismiss();
        if (response.b != null && AppUtils.isNotEmptyList(response.b.data)) {
            LiveDataHourlyBottomSheetFragment fragment = new LiveDataHourlyBottomSheetFragment();
            fragment.liveData = response.b;
            // getTag() is read before the fragment has been shown, so the tag passed to show is
            // null.
            fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        } else if (response.b != null && !TextUtils.isEmpty(response.b.message)) {
            Toast.makeText(activity.getApplicationContext(), "No hourly data found for " + stats.date, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2 call, Throwable t) {
        progressDialog.dismiss();
    }
}
