/*
 * Finishes saving one meter reading. The outcome goes first to an optional delegate. An accepted
 * response, with a code below 300 or equal to 422, then stores the server's id on the reading,
 * marks it synced and saves it. A 201 also folds the elapsed request time into an upload-speed
 * figure kept in shared preferences for the current day.
 */
package app.network.callbacks;

import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.Log;

import in.coral.met.App;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.SaveMeterReadingResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import app.util.PrefsManager;

public final class MeterReadingSaveCallback implements d_2<SaveMeterReadingResponse> {

    public final d_2 delegate;
    /**
     * Millisecond timestamp from when the request started; on a 201 it is subtracted from the
     * current time to get the request duration.
     */
    public final long startTime;

    public final MeterReadingModel reading;

    public MeterReadingSaveCallback(d_2 delegate, long startTime, MeterReadingModel reading) {
        this.delegate = delegate;
        this.startTime = startTime;
        this.reading = reading;
    }

    @Override
    public final void d(b_2<SaveMeterReadingResponse> apiCall, Throwable t) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public final void p(b_2<SaveMeterReadingResponse> apiCall, a0_2<SaveMeterReadingResponse> apiResponse) {

        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }
        int apiCode = apiResponse.a.e;

        if (apiCode < 300 || apiCode == 422) {

            if (apiCode == 201) {
                PrefsManager prefsManager = App.getPrefManager();
                long currentSpeed = System.currentTimeMillis() - startTime;

                PrefsManager prefs = prefsManager;
                long now = System.currentTimeMillis();
                boolean isToday = DateUtils.isToday(prefs.prefs.getLong("upload_speed_date", -1L));
                SharedPreferences.Editor editor = prefs.editor;

                // average with the value stored earlier today, otherwise start over
                if (isToday) {
                    // The new sample is averaged with the stored value, so later samples weigh
                    // more: a stored 800 ms and a new 400 ms give 600, and a following 200 ms
                    // sample gives 400. The date is left unchanged, so averaging continues until
                    // the stored date is no longer today.
                    editor.putLong("upload_speed", (prefs.prefs.getLong("upload_speed", -1L) + currentSpeed) / 2);
                } else {
                    // This branch also runs the first time, because isToday(-1) is false when no
                    // date is stored.
                    editor.putLong("upload_speed", currentSpeed);
                    editor.putLong("upload_speed_date", now);
                }
                // commit writes synchronously on the calling thread before the reading is saved.
                editor.commit();
            }

            // Other accepted codes, such as 200 or 422, still mark the reading synced but leave
            // the stored time untouched. The row keeps the id the server gave, which a delete sends.
            if (apiResponse.b != null) {
                reading._id = apiResponse.b.meterReadingData._id;
            }
            reading.setSync(1);
            App.daoSession.getMeterReadingModelDao().insertOrReplace(reading);
        }

        Log.d("resp", apiResponse.toString());
    }
}
