/*
 * Uploads locally stored records one request at a time in three passes: meter readings, then
 * appliances, then appliance statuses, each pass selecting the records whose Sync property equals
 * 0. Before each request the shared syncInProgress flag is set true; the request's callback clears
 * it, and the worker polls the flag before it sends the next request. The run reports success
 * whatever the results of the requests.
 */
package in.coral.met.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ih.f_2;

import in.coral.met.App;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceModelDao;
import in.coral.met.models.ApplianceStatusModel;
import in.coral.met.models.ApplianceStatusModelDao;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;

import java.util.ArrayList;
import java.util.Date;

import app.network.callbacks.ApiCalls;

import in.coral.met.util.SyncCompletionCallback;

public class SyncWorker extends Worker {

    /**
     * The flag is static and shared with the callbacks; volatile makes a clear done on the
     * callback's thread visible to the polling worker thread.
     */
    public static volatile boolean syncInProgress;

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        // Each run starts with the flag cleared, whatever a previous stopped run left behind.
        syncInProgress = false;

        Log.d("SyncWorker", new Date().toString());

        f_2<MeterReadingModel> qb = new f_2<>(App.daoSession.getMeterReadingModelDao());
        qb.g(MeterReadingModelDao.Properties.Sync.eq(0));
        ArrayList<MeterReadingModel> meterReadingModels = qb.d();
        Log.d("syncworker", meterReadingModels.size()+" syncmeter");

        for (MeterReadingModel meterReadingModel : meterReadingModels) {

            syncInProgress = true;

            ApiCalls.saveMeterReading(meterReadingModel, new SyncCompletionCallback());

            // When the worker is stopped, the loop ends right after sending, without waiting for that request.
            if (isStopped()) break;

            // Wait until the callback clears the flag
            try {
                // The callbacks only clear the flag and never notify, so each wait runs its full
                // 500 ms; a reply that arrives after 1.2 s is noticed at about 1.5 s.
                while (syncInProgress) {
                    synchronized (this) {
                        wait(500);
                    }
                }
            } catch (InterruptedException e) {
                // On interrupt the loop moves on to the next record even if the flag is still
                // true.
                e.printStackTrace();
            }
        }

        // A stop that broke the first loop does not skip these passes; each of them still sends
        // its first request before it checks isStopped.
        syncAppliances();

        syncApplianceStatuses();

        return ListenableWorker.Result.success();
    }

    public final void syncAppliances() {
        f_2<ApplianceModel> qb = new f_2<>(App.daoSession.getApplianceModelDao());
        qb.g(ApplianceModelDao.Properties.Sync.eq(0));
        ArrayList<ApplianceModel> applianceModels = qb.d();
        Log.d("syncworker", applianceModels.size()+" syncappliance");

        for (ApplianceModel applianceModel : applianceModels) {
            syncInProgress = true;
            ApiCalls.syncAppliance(getApplicationContext(), applianceModel, new SyncCompletionCallback());

            if (isStopped()) break;

            try {
                while (syncInProgress) {
                    synchronized (this) {
                        wait(500);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void syncApplianceStatuses() {
        f_2<ApplianceStatusModel> qb = new f_2<>(App.daoSession.getApplianceStatusModelDao());
        qb.g(ApplianceStatusModelDao.Properties.Sync.eq(0));
        ArrayList<ApplianceStatusModel> applianceStatusModels = qb.d();
        Log.d("syncworker", applianceStatusModels.size() + " syncappliancestatus");

        for (ApplianceStatusModel applianceStatusModel : applianceStatusModels) {
            syncInProgress = true;
            // This pass uses ApplianceStatusSyncCallback, which clears the flag just as
            // SyncCompletionCallback does.
            ApiCalls.syncApplianceStatus(getApplicationContext(), applianceStatusModel, new
                    ApplianceStatusSyncCallback());

            if (isStopped()) break;

            try {
                while (syncInProgress) {
                    synchronized (this) {
                        wait(500);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
