/*
 * Handles the result of sending one ApplianceStatusModel, in the same way as the appliance
 * callback. The optional delegate always hears the outcome first. A failure is logged and, if
 * showToast is set, shown as a toast. A response whose code is below 310 or equal to 422 marks the
 * status synced and saves it through the ApplianceStatusModel DAO.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.models.ApplianceStatusModel;
import in.coral.met.util.SyncWorker;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ApplianceStatusCallback implements d_2<JsonObject> {

    public final d_2 delegate;
    public final ApplianceStatusModel model;
    public final Context context;
    /**
     * Controls only the failure toast; context is read only when this is true.
     */
    public final boolean showToast;

    public ApplianceStatusCallback(in.coral.met.util.ApplianceStatusSyncCallback delegate, ApplianceStatusModel model, boolean showToast, Context context) {
        this.delegate = delegate;
        this.model = model;
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable t) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, t);
        }
        Log.d("resp", t.toString());

        // show an feedback to user

        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {

        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }

        // With 200 or 422 the status is stored as synced; with 400 or 503 nothing is written and
        // the earlier sync value stays.
        int apiCode = apiResponse.a.e;

        // mark the status as synced once the server accepted it
        if (apiCode < 310 || apiCode == 422) {
            model.setSync(1);
            // This runs after the delegate returns, so the delegate cannot see the new sync value
            // in the database.
            App.daoSession.getApplianceStatusModelDao().insertOrReplace(model);
        }

        Log.d("resp", apiResponse.toString());
    }
}
