/*
 * Handles downloaded meter-reading history for CalcActivity and turns it into a daily usage
 * estimate. When a list arrives, it first starts the consumer-data request if a connection profile
 * is set, handing this response to ConsumerDataCallback. It then stores every reading locally
 * marked as synced, reloads up to 50 readings from the store and computes usage per day since
 * activity.readingDate into activity.defaultProgress. Each path through the estimate, including
 * thrown exceptions, ends in refreshBillingViews, while an absent list or a failed request only
 * logs. App.daoSession must be set before a response arrives, since the inserts run outside the
 * try block.
 */
package app.listeners;

import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.CalcActivity;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MeterHistoryCallback implements d_2<DataListResponse<MeterReadingModel>> {

    public final CalcActivity activity;

    public MeterHistoryCallback(CalcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<DataListResponse<MeterReadingModel>> call, a0_2<DataListResponse<MeterReadingModel>> response) {
        DataListResponse<MeterReadingModel> dataListResponse = response.b;
        // A missing body or list skips storage and the estimate and only logs the server message
        // or a fixed text.
        if (dataListResponse != null && dataListResponse.dataList != null) {
            CalcActivity activity = this.activity;
            int startIndex = CalcActivity.NO_FLAG;
            if (App.connectionProfile != null) {
                MetApiService apiService = ApiClientProvider.getClient().b(MetApiService.class);
                ConnectionProfile profile = App.connectionProfile;
                b_2<ConsumerDataResponse> consumerCall = (b_2<ConsumerDataResponse>) apiService.fetchConsumerData(AppUtils.getUserKey(),
                        App.getPrefManager().getPhoneNumber(), profile.boardCode, profile.uidNo, profile.serialNo);
                // The consumer request is started before the inserts below; its callback later
                // dispatches this same response.
                consumerCall.q(new ConsumerDataCallback(activity, dataListResponse));
            }
            Log.i("ScanHistory", "onResponse: " + dataListResponse.toString());
            Iterator<MeterReadingModel> it = dataListResponse.dataList.iterator();
            while (it.hasNext()) {
                MeterReadingModel readingModel = it.next();
                // Each reading is marked as synced and, when a profile is set, tagged with the
                // current board code before insert.
                readingModel.setSync(1);
                if (App.connectionProfile != null) {
                    readingModel.setBoardCode(App.connectionProfile.boardCode);
                }
                // A reading that breaks a table constraint is skipped silently, so one bad row
                // does not stop the rest from being stored.
                try {
                    App.daoSession.getMeterReadingModelDao().insert(readingModel);
                } catch (SQLiteConstraintException ignored) {
                }
            }
            // Element 0 of this list is treated as the latest reading in all the arithmetic below.
            activity.cachedItemsA = ReadingAdapter.getStateReadings(50);
            try {
                if (activity.cachedItemsA.size() > 0) {
                    // The profile's previous reading is text rounded to a whole number, so
                    // "1234.6" becomes 1235; a null profile or unparseable text goes to the catch
                    // block.
                    int prevReading = Math.round(Float.parseFloat(App.connectionProfile.prevReading));
                    // A missing multiplier counts as 1.0.
                    double multFactor = App.connectionProfile.mFactor != null ? App.connectionProfile.mFactor : 1.0;
                    Calendar now = Calendar.getInstance();
                    // A readingDate in the future skips the estimate and leaves defaultProgress as
                    // it was.
                    if (now.getTimeInMillis() < activity.readingDate.getTimeInMillis()) {
                        activity.refreshBillingViews();
                        return;
                    }
                    long diffDays = TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - activity.readingDate.getTimeInMillis());
                    int daysInMonth = activity.readingDate.getActualMaximum(5);
                    int latestReading = Math.round(Float.parseFloat(((MeterReadingModel) activity.cachedItemsA.get(0)).getActualOrScanValue()));
                    Calendar latestScanDate = AppUtils.parseEpochCalendar(((MeterReadingModel) activity.cachedItemsA.get(0)).getTimestamp());
                    // Clearing the time of day means only the scan's date, not its hour, enters
                    // the day count below.
                    AppUtils.clearTimeOfDay(latestScanDate);
                    Calendar latestDate = (Calendar) latestScanDate.clone();
                    long duration = TimeUnit.MILLISECONDS.toDays(latestDate.getTimeInMillis() - activity.readingDate.getTimeInMillis());
                    // Zero days becomes one so a scan on readingDate itself does not divide by
                    // zero.
                    if (duration == 0) {
                        duration = 1;
                    }
                    // Example: previous 1200, latest 1290, multiplier 1 and a scan 9 days after
                    // readingDate give (1290 − 1200) × 1 / 9 = 10.0 per day.
                    float avgUsage = ((latestReading - prevReading) * 1.0f * ((float) multFactor)) / ((float) duration);
                    // Readings older than 45 days are not used for the forecast
                    if (latestDate.getTimeInMillis() >= activity.readingDate.getTimeInMillis() && duration >= 0 && System.currentTimeMillis() - activity.readingDate.getTimeInMillis() <= 3888000000L) {
                        // Billing type 2 estimates from separate KWH and KVAH histories instead of
                        // avgUsage.
                        if (App.connectionProfile.billingType != null && App.connectionProfile.billingType == 2) {
                            activity.cachedItemsB = ReadingAdapter.getKvahReadings(50);
                            // Both registers start from the profile's single previous reading and
                            // are replaced by the KVAH and KWH entries of allPrevReadings when
                            // those keys exist.
                            float prevKwh = prevReading;
                            float prevKvah = prevReading;
                            if (App.connectionProfile.allPrevReadings != null) {
                                if (App.connectionProfile.allPrevReadings.containsKey("KVAH")) {
                                    prevKvah = Float.parseFloat(App.connectionProfile.allPrevReadings.get("KVAH"));
                                }
                                if (App.connectionProfile.allPrevReadings.containsKey("KWH")) {
                                    prevKwh = Float.parseFloat(App.connectionProfile.allPrevReadings.get("KWH"));
                                }
                            }
                            // With no KVAH readings stored, nothing here sets defaultProgress, and
                            // the code falls through to the refresh below.
                            if (activity.cachedItemsA != null && activity.cachedItemsA.size() > 0 && activity.cachedItemsB != null) {
                                if (activity.cachedItemsB.size() > 0) {
                                    float latestKwh = Float.parseFloat(((MeterReadingModel) activity.cachedItemsA.get(0)).getActualOrScanValue());
                                    float latestKvah = Float.parseFloat(((MeterReadingModel) activity.cachedItemsB.get(0)).getActualOrScanValue());
                                    Calendar kwhDate = AppUtils.parseEpochCalendar(((MeterReadingModel) activity.cachedItemsA.get(0)).getTimestamp());
                                    Calendar kvahDate = AppUtils.parseEpochCalendar(((MeterReadingModel) activity.cachedItemsB.get(0)).getTimestamp());
                                    AppUtils.clearTimeOfDay(kwhDate);
                                    AppUtils.clearTimeOfDay(kvahDate);
                                    Calendar kwhCal = (Calendar) kwhDate.clone();
                                    long kwhDays = TimeUnit.MILLISECONDS.toDays(kwhCal.getTimeInMillis() - activity.readingDate.getTimeInMillis());
                                    // Each register gets its own day count since readingDate with
                                    // the same zero-to-one guard; for example, KWH 500 → 560 over
                                    // 6 days at multiplier 2 gives 20.0.
                                    float kwhUsage = ((latestKwh - prevKwh) * 1.0f * ((float) multFactor)) / ((float) (kwhDays == 0 ? 1 : kwhDays));
                                    Calendar kvahCal = (Calendar) kvahDate.clone();
                                    long kvahDays = TimeUnit.MILLISECONDS.toDays(kvahCal.getTimeInMillis() - activity.readingDate.getTimeInMillis());
                                    float kvahUsage = ((latestKvah - prevKvah) * 1.0f * ((float) multFactor)) / ((float) (kvahDays == 0 ? 1 : kvahDays));
                                    // Only kvahUsage becomes the estimate; the dates and kwhUsage
                                    // are checked so that an out-of-range or negative register
                                    // skips it.
                                    if (kwhDate.getTimeInMillis() >= activity.readingDate.getTimeInMillis() && kvahDate.getTimeInMillis() >= activity.readingDate.getTimeInMillis() && kvahUsage >= 0.0f) {
                                        if (kwhUsage < 0.0f) {
                                            activity.refreshBillingViews();
                                            return;
                                        } else if (kvahDays < 0) {
                                            activity.refreshBillingViews();
                                            return;
                                        } else {
                                            // The cast truncates toward zero, so 12.9 per day is
                                            // stored as 12.
                                            activity.defaultProgress = (int) kvahUsage;
                                        }
                                    } else {
                                        activity.refreshBillingViews();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Other billing types use avgUsage, truncated the same way.
                            activity.defaultProgress = (int) avgUsage;
                        }
                    } else {
                        activity.refreshBillingViews();
                        return;
                    }
                } else if (!activity.profileLoaded) {
                    activity.profileLoaded = true;
                }
                activity.refreshBillingViews();
            }catch (Exception e){
                // The exception is logged under "GRAPH" with its message, or with toString() when
                // the message is null, and the views refresh anyway.
                AnalyticsLogger.logError("GRAPH",e.getMessage() == null ? e.toString() : e.getMessage());
                e.printStackTrace();
                activity.refreshBillingViews();
            }
        } else {
            Log.i("ScanHistory", dataListResponse != null ? dataListResponse.message : "Unable to fetch history!");
        }
    }

    @Override
    public void d(b_2<DataListResponse<MeterReadingModel>> call, Throwable t) {
        // A failed request only logs; the billing views are not refreshed and no consumer-data
        // request is made.
        Log.i("ScanHistory", "onFailure: " + t.toString());
    }
}
