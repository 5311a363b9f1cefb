/*
 * Refreshes the home screen every 30 seconds while homeActivity is not paused. When a connection
 * profile exists or demo mode is on, each run sets the month label and the four tile click
 * listeners, and starts five network requests whose callbacks receive homeActivity. It also
 * restarts the end-of-day countdown and shows the contracted load. Without a profile it only
 * reposts itself, so it keeps polling until one appears. A paused run reposts nothing.
 */
package in.coral.met;

import android.util.Log;

import app.listeners.HomeFirstOptionClickListener;
import app.listeners.HomeSecondOptionClickListener;
import app.listeners.HomeThirdOptionClickListener;
import app.listeners.TargetUnitsClickListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.models.UIDReq;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public final class HomeRefreshTask implements Runnable {
    private final HomeActivity homeActivity;

    public HomeRefreshTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        Log.d("TimeMillisTest", "isPaused " + homeActivity.isPaused);
        // Returning here posts no further run, so the refresh chain stops until something posts
        // this task again.
        if (homeActivity.isPaused) {
            return;
        }
        if (App.connectionProfile != null || AppUtils.isDemoMode()) {
            Log.d("TimeMillisTest", "System millis: " + System.currentTimeMillis());
            // Calendar.MONTH is zero-based like the months array from DateFormatSymbols, so March
            // (2) picks index 2; the name follows the default locale.
            int month = Calendar.getInstance().get(Calendar.MONTH);
            homeActivity.txtMonthName.setText(new DateFormatSymbols().getMonths()[month]);
            homeActivity.viewEnergyConsumption.setOnClickListener(new HomeFirstOptionClickListener(homeActivity));

            homeActivity.viewDemandMonitoring.setOnClickListener(new HomeSecondOptionClickListener(homeActivity));

            homeActivity.liveDataView.setOnClickListener(new HomeThirdOptionClickListener(homeActivity));

            homeActivity.rlDotContainer.setOnClickListener(new TargetUnitsClickListener(homeActivity));
            UIDReq req = new UIDReq();
            req.uidNo = AppUtils.getUserId();
            // These requests complete asynchronously; their callbacks, not this method, update the
            // views.
            ApiCalls.fetchEnergyConsumption(req, new EnergyConsumptionCallback(homeActivity));
            MetApiService service = ApiClientProvider.receiverClient().b(MetApiService.class);
            service.fetchConsumerStats(AppUtils.getUserId(), AppUtils.formatNow("yyyy-MM-dd"), "hourly")
                    .enqueue(new LiveUnitsCallback(homeActivity));

            // Time left until the end of the day
            long currentTS = Calendar.getInstance().getTimeInMillis();
            // Marks the end of the current day, 23:59:59.000 local time; at 22:00:00.000 diff is
            // 7,199,000 ms, about two hours.
            Calendar cycleEndCal = Calendar.getInstance();
            cycleEndCal.set(Calendar.HOUR_OF_DAY, 23);
            cycleEndCal.set(Calendar.MINUTE, 59);
            cycleEndCal.set(Calendar.SECOND, 59);
            cycleEndCal.set(Calendar.MILLISECOND, 0);
            final long endTS = cycleEndCal.getTimeInMillis();
            long diff = endTS - currentTS;
            // diff can go negative only in the final second, e.g. -500 ms at 23:59:59.500; it is
            // clamped so the timer gets zero.
            if (diff < 0)
                diff = 0;
            // Only the previous time-left timer is cancelled; an ADR countdown shares the field.
            if (homeActivity.countdownTimer instanceof TimeLeftTimer) {
                homeActivity.countdownTimer.cancel();
            }
            homeActivity.countdownTimer = new TimeLeftTimer(homeActivity, diff);
            homeActivity.countdownTimer.start();

            MetApiService m = ApiClientProvider.receiverClient().b(MetApiService.class);
            m.fetchLatestConsumerLoad(AppUtils.getUserId()).enqueue(new HomeConsumerLoadCallback(homeActivity));
            m = ApiClientProvider.receiverClient().b(MetApiService.class);
            // An exception while building the text is swallowed so the load-profile request and
            // the reschedule below still run.
            try {
                if (App.connectionProfile != null) {
                    homeActivity.txtCMD.setText(App.connectionProfile.contractedLoad + "");
                }
            } catch (Exception ignored) {

            }
            m.fetchConsumerLoadProfile(AppUtils.getUserId(), AppUtils.formatNow("yyyy-MM-dd"))
                    .enqueue(new HomeMonthlyRmdCallback(homeActivity));
            homeActivity.stepsHandler.postDelayed(this, 30000L);
        } else {
            // No profile and not demo mode: nothing is fetched, and the check is retried after 30
            // s.
            homeActivity.stepsHandler.postDelayed(this, 30000L);
        }
    }
}
