/*
 * Filters LivePowerModel replies by HTTP status before handing them to a LivePowerCallback
 * delegate, and shows a toast through the stored activity context for statuses it rejects.
 * Failures are always forwarded, then logged.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.LivePowerCallback;
import in.coral.met.models.LivePowerModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplianceSaveCallback implements Callback<LivePowerModel> {

    public final Callback delegate;
    public final Context context;

    public ApplianceSaveCallback(LivePowerCallback delegate, ApplianceAuditActivity activity) {
        this.delegate = delegate;
        context = activity;
    }

    @Override
    public void onFailure(Call<LivePowerModel> call, Throwable t) {
        // The delegate must be non-null, since it is called here without a check.
        delegate.onFailure(call, t);
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<LivePowerModel> call, Response<LivePowerModel> response) {
        Log.d("resp", response.toString());
        // 200, 201 and 422 are handed to the delegate, everything else only shows an error
        switch (response.raw().code()) {
            case 200:
            case 201:
            case 422:
                delegate.onResponse(call, response);
                break;
            default:
                // For a rejected status such as 404, only the toast appears. For one at or below
                // 310, such as 204 or 302, the body is also serialised with Gson and logged before
                // the same toast.
                if (response.raw().code() > 310) {
                    Toast.makeText(context, "Improper response from server!", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("resp", "Non Json resp: " + new Gson().toJson(response.body()));
                    Toast.makeText(context, "Improper response from server!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        Log.d("APLNCE_resp", response.toString());
    }
}
