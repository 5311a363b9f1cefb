/*
 * When a day in the stats grid is clicked, shows the progress bar and requests hourly stats for
 * the current user on that day's date. The reply goes to LiveDataHourlyCallback together with the
 * clicked day, and that callback hides the bar again.
 */
package in.coral.met.activity;

import android.view.View;

import in.coral.met.adapters.DayStatsAdapter;
import in.coral.met.models.LiveDataStatsResp;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

public final class HourlyDataGridListener implements DayStatsAdapter.DayClickListener {
    public final RaisingDemandActivity activity;

    public HourlyDataGridListener(RaisingDemandActivity raisingDemandActivity) {
        this.activity = raisingDemandActivity;
    }

    @Override // in.coral.met.adapters.DayStatsAdapter.DayClickListener
    public final void onDayClick(LiveDataStatsResp liveDataStatsResp) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        // A new service is created on each click, and the request is enqueued so the UI thread is
        // not blocked.
        ApiClientProvider.receiverClient().create(MetApiService.class).fetchConsumerStats(AppUtils.getUserId(), liveDataStatsResp.date, "hourly").enqueue(new LiveDataHourlyCallback(this.activity, liveDataStatsResp));
    }
}
