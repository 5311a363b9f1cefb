/*
 * Delivers a bill list from a successful response to a ResultCallback listener and otherwise only
 * logs. The listener is called only for a 200 with a non-null body, and failures and other
 * statuses give it no call.
 */
package app.network.callbacks;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.activity.CommercialBillsActivity;
import in.coral.met.models.BillUpload;
import in.coral.met.models.DataListResponse;
import in.coral.met.util.NoConnectivityException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommercialBillsCallback implements Callback<DataListResponse<BillUpload>> {

    public final ResultCallback listener;

    public CommercialBillsCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<DataListResponse<BillUpload>> call, Throwable t) {
        Log.d("resp", t.toString());
        // NoConnectivityException is told apart from other errors only in the log message.
        if (t instanceof NoConnectivityException) Log.d("generateUrl", "network error!");
        else
            Log.d("generateUrl", "unknown error!");
    }

    @Override
    public void onResponse(Call<DataListResponse<BillUpload>> call, Response<DataListResponse<BillUpload>> response) {
        if (response.raw().code() == 200 && null != response.body()) {
            if (null != listener) listener.onResult(response.body());
        }

    }
}
