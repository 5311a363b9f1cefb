/*
 * Polls every 3 seconds, for up to 30, until the scanned readings' timestamps pass
 * MeterReadingUpdater.verifyTimestampsInDb, then requests their remarks via RemarksFetchCallback.
 * The activity's retryCount counts ticks. Giving up sets validationState and posts
 * ActivityRunnable(4, activity, true) to the UI thread.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.activity.AppHelpers;
import app.callback.ActivityRunnable;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.MeterReadingUpdater;
import in.coral.met.ScanMeterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class MeterScanPollTimer extends CountDownTimer {
    public final ScanMeterActivity activity;

    public MeterScanPollTimer(ScanMeterActivity scanMeterActivity) {
        super(30000L, 3000L);
        this.activity = scanMeterActivity;
    }

    @Override
    public final void onTick(long j) {
        ArrayList<String> timestamps = new ArrayList<>();
        HashMap readingsByType = this.activity.readingsByType;
        try {
            // A missing entry or non-String timestamp throws here. The exception goes to AppHelpers.printAndReport and
            // the check runs with whatever timestamps were collected.
            for (String key : (Set<String>) readingsByType.keySet()) {
                timestamps.add((String) ((HashMap) readingsByType.get(key)).get("timestamp"));
            }
        } catch (Exception e) {
            AppHelpers.printAndReport(e, e);
        }
        if (!MeterReadingUpdater.verifyTimestampsInDb(timestamps, this.activity.readingModels.values(), this.activity.retryCount > 1)) {
            // A failing tick with retryCount above 5 posts state 6 but keeps polling. For example,
            // at count 6 state 6 is posted and the count becomes 7; at 7 the same happens, the
            // count becomes 8, and the check below sets state 5 and cancels.
            if (this.activity.retryCount > 5) {
                this.activity.validationState = 6;
                this.activity.runOnUiThread(new ActivityRunnable(4, this.activity, true));
                Log.d("Handlers", "Sync delay - skip validation!");
            }
        } else {
            // Every passing tick sends a new request. The list is sent in its toString form, e.g.
            // "[t1, t2]".
            ApiClientProvider.cycClient2().create(MetApiService.class).fetchRemarks(ScanMeterActivity.boardCode, AppUtils.getUserKey(), timestamps.toString()).enqueue(new RemarksFetchCallback(this.activity));
        }
        this.activity.retryCount++;
        Log.d("Handlers", "Called on main thread");
        if (this.activity.retryCount > 7) {
            Log.d("Handlers", "Max tries exceeded!");
            this.activity.validationState = 5;
            this.activity.runOnUiThread(new ActivityRunnable(4, this.activity, true));
            cancel();
        }
    }

    @Override
    public final void onFinish() {
        this.activity.validationState = 5;
        this.activity.runOnUiThread(new ActivityRunnable(4, this.activity, true));
    }
}
