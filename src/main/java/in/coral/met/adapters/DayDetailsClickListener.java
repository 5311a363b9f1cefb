/*
 * Starts an hourly stats request when a day cell is tapped. It shows a blocking progress dialog
 * and hands it, the activity and the day's response to HourlyStatsCallback.
 */
package in.coral.met.adapters;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import app.listeners.HomeAdapterListener;
import app.listeners.HourlyStatsCallback;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.HomeActivity;
import in.coral.met.models.LiveDataStatsResp;

public final class DayDetailsClickListener implements View.OnClickListener {

    public final DayEnergyAdapter adapter;
    public final LiveDataStatsResp resp;

    public DayDetailsClickListener(DayEnergyAdapter adapter, LiveDataStatsResp resp) {
        this.adapter = adapter;
        this.resp = resp;
    }

    @Override
    public void onClick(View v) {
        // Days without a target are ignored, which matches the cells the adapter disables.
        if (TextUtils.isEmpty(resp.dayTargetUnits)) {
            return;
        }

        if (adapter.listener != null) {
            // The adapter's listener must be a HomeAdapterListener, whose activity hosts the
            // dialog.
            HomeAdapterListener listener = (HomeAdapterListener) adapter.listener;
            HomeActivity activity = listener.activity;
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setTitle("Please wait");
            dialog.setMessage("Getting details...");
            // The user cannot dismiss it with the back key or by tapping outside it.
            dialog.setCancelable(false);
            dialog.show();
            // The stored phone number is sent as the token; the day's date and "hourly" select the
            // breakdown.
            String token = in.coral.met.App.getPrefManager().getPhoneNumber();
            String date = resp.date;
            ApiClientProvider.receiverClient().create(MetApiService.class)
                    .fetchConsumerStats(token, date, "hourly")
                    .enqueue(new HourlyStatsCallback(activity, dialog, resp));
        }
    }
}
