/*
 * After a request finishes, closes the progress dialog and, only on a response, reloads
 * RechargeHistoryActivity's history for the period from sixty days ago to today.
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

public final class RechargeHistoryCallback implements Callback<JsonObject>
{
    public final ProgressDialog dialog;
    public final RechargeHistoryActivity activity;

    public RechargeHistoryCallback(RechargeHistoryActivity rechargeHistoryActivity, ProgressDialog progressDialog)
    {
        activity = rechargeHistoryActivity;
        dialog = progressDialog;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th)
    {
        dialog.dismiss();
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse)
    {
        dialog.dismiss();
        // This runs for any HTTP response, including error codes, since the body is never checked.
        // A failure only closes the dialog.
        activity.loadRechargeHistory(AppUtils.getSixtyDaysAgo(), AppUtils.formatIsoDate(Calendar.getInstance()));
    }
}
