/*
 * Handles the reply to an appliance list request. A 200 reply with a body goes to the stored
 * ResultCallback when there is one; any other reply or Throwable is only logged.
 */
package app.network.callbacks;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.ApplianceManager;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

public final class ApplianceListCallback implements nh.d_2<DataListResponse<ApplianceModel>> {
    public final ResultCallback callback;

    public ApplianceListCallback(ResultCallback applianceListResultCallback) {
        this.callback = applianceListResultCallback;
    }

    @Override
    public void d(nh.b_2<DataListResponse<ApplianceModel>> call, Throwable t) {
        Log.i("ApplianceList", "onFailure: " + t.toString());
    }

    @Override
    public void p(nh.b_2<DataListResponse<ApplianceModel>> call, nh.a0_2<DataListResponse<ApplianceModel>> response) {
        Object obj;
        // A non-200 reply may still carry a body, so its message is logged when present and a
        // fixed text otherwise.
        if (response.a.e != 200 || response.b == null) {
            obj = response.b;
            Log.i("ApplianceList", obj != null ? ((DataListResponse) obj).message : "Unable to fetch history!");
            return;
        }
        if (this.callback != null) {
            this.callback.onResult(response.b);
        }
    }
}
