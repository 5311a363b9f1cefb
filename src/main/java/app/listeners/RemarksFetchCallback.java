/*
 * Receives remarks fetched for scanned readings and stores the response on readingsResponse. When
 * exactly one entry comes back per requested type, it posts ActivityRunnable(4, activity, false)
 * to the UI thread. Failures and empty bodies are only logged.
 */
package app.listeners;

import android.util.Log;

import app.callback.ActivityRunnable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;

public final class RemarksFetchCallback implements Callback<DataListResponse<MeterReadingModel>> {
    public final ScanMeterActivity activity;

    public RemarksFetchCallback(ScanMeterActivity scanMeterActivity) {
        this.activity = scanMeterActivity;
    }

    @Override
    public final void onFailure(Call<DataListResponse<MeterReadingModel>> call, Throwable th) {
        Log.i("FetchRemarks", "onFailure: " + th.toString());
    }

    @Override
    public final void onResponse(Call<DataListResponse<MeterReadingModel>> call, Response<DataListResponse<MeterReadingModel>> response) {
        DataListResponse<MeterReadingModel> body = response.body();
        // A null body, such as from an error status, or a null dataList logs the server message or
        // a fallback text and leaves the activity untouched.
        if (body == null || body.dataList == null) {
            Log.i("FetchRemarks", body != null ? body.message : "Unable to fetch history!");
            return;
        }
        Log.i("FetchRemarks", "onResponse: " + body.toString());
        this.activity.readingsResponse = body;
        // With three requested types, only a list of exactly three triggers the update. A
        // different count still replaces readingsResponse but posts nothing.
        if (body.dataList.size() == this.activity.requestedTypes.length) {
            // A validationState of 2 is kept as is, and any other value is reset to 0 before the
            // runnable is posted.
            if (this.activity.validationState != 2) {
                this.activity.validationState = 0;
            }
            this.activity.runOnUiThread(new ActivityRunnable(4, this.activity, false));
        }
    }
}
