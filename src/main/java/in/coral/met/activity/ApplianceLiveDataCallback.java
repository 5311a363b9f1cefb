/*
 * Turns a smart-plug live-data reply into text on ApplianceAuditActivity's views. onResponse fills
 * power, voltage, energy, current, PF and time from the first sample and reveals the block.
 * onFailure only logs. Both paths hide the activity's progress bar first, so the spinner goes away
 * however the request ends.
 */
package in.coral.met.activity;

import android.util.Log;
import android.view.View;

import in.coral.met.models.SPLiveDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the live-data block of ApplianceAuditActivity from the newest smart-plug sample. Without a
 * sample the block stays hidden; the progress bar is hidden either way.
 */
public final class ApplianceLiveDataCallback implements Callback<SPLiveDataModel> {
    public final ApplianceAuditActivity activity;

    public ApplianceLiveDataCallback(ApplianceAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SPLiveDataModel> call, Response<SPLiveDataModel> response) {
        activity.progressBar.setVisibility(View.GONE);
        SPLiveDataModel body = response.body();
        // A reply with no body, a null list or an empty list returns here, leaving the block as it
        // was; the progress bar is already hidden.
        if (body == null || body.data == null || body.data.isEmpty()) {
            return;
        }
        // Only index 0 is shown; any further samples in the list are ignored.
        SPLiveDataModel.Data sample = body.data.get(0);
        activity.txtPowerInfo.setText("Power: " + sample.power + " W");
        activity.voltage.setText("Voltage: " + sample.voltage + " V");
        activity.energy.setText("Energy: " + sample.energy);
        activity.current.setText("Current: " + sample.current + " A");
        activity.pf.setText("PF: " + sample.PF);
        activity.date_time.setText(sample.createdAt);
        activity.llLiveDataInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<SPLiveDataModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Log.d("resp", t.toString());
    }
}
