/*
 * Retrofit callback for a meter reader request from MeterReaderInputActivity. Both outcomes hide
 * the loading overlay on the UI thread. A response with status 200, 201 or 422 passes the stored
 * model to saveAndOpenScan, and any other status shows a toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.MeterReaderInputActivity;
import in.coral.met.models.MeterReaderModel;

public final class MeterReaderCallback implements Callback<JsonObject> {
    public final MeterReaderInputActivity activity;
    /**
     * The model captured when the request was made. It is passed on unchanged once the server
     * gives an accepted status.
     */
    public final MeterReaderModel model;

    public MeterReaderCallback(MeterReaderInputActivity activity, MeterReaderModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // On failure only the loading overlay is hidden, through the UI thread.
        Log.d("resp", t.toString());
        this.activity.runOnUiThread(() -> MeterReaderInputActivity.setLoadingVisible(this.activity, false));
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> resp) {
        Log.d("resp", resp.toString());
        this.activity.runOnUiThread(() -> MeterReaderInputActivity.setLoadingVisible(this.activity, false));
        // 422 is accepted together with 200 and 201, so the flow goes on for that status too. A
        // 500, for example, only shows the toast and saveAndOpenScan is not called.
        if ((resp.code() == 422) || (resp.code() == 200) || (resp.code() == 201)) {
            activity.saveAndOpenScan(this.model);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Improper response from server!", Toast.LENGTH_SHORT).show();
        }

    }
}
