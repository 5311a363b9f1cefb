/*
 * Closes the progress dialog when the request ends, and on any response reloads
 * RechargeHistoryActivity's recharge history from sixty days ago up to the current date.
 */
package app.handlers;

import android.app.ProgressDialog;

import in.coral.met.activity.RechargeHistoryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.Calendar;

public final class RechargeHistoryRefreshCallback implements Callback<JsonObject> {
    public final RechargeHistoryActivity activity;
    public final ProgressDialog dialog;

    public RechargeHistoryRefreshCallback(RechargeHistoryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        // A failed call leaves the history list as it was; only the dialog closes.
        dialog.dismiss();
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        dialog.dismiss();
        // The end date comes from the clock when the response arrives, not when the request was
        // sent.
        String from = AppUtils.getSixtyDaysAgo();
        String to = AppUtils.formatIsoDate(Calendar.getInstance());
        RechargeHistoryActivity activity = this.activity;
        activity.loadRechargeHistory(from, to);
    }
}
