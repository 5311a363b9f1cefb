/*
 * Handles the result of sending one ApplianceModel. Each outcome is first handed to an optional
 * delegate. A failure is then logged and optionally shown as a toast, while an accepted response
 * marks the model synced and writes it back through App.daoSession. The delegate always runs
 * before the local row is updated, so anything it reads from the database still has the old sync
 * value.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.models.ApplianceModel;
import in.coral.met.util.SyncWorker;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ApplianceModelCallback implements d_2<JsonObject> {

    public final d_2 delegate;
    public final ApplianceModel model;
    public final Context context;
    /**
     * When true, the failure's Throwable text is shown as a short Toast; context is only read in
     * that case.
     */
    public final boolean showToast;

    public ApplianceModelCallback(in.coral.met.util.SyncCompletionCallback delegate, ApplianceModel model, boolean showToast, Context context) {
        this.delegate = delegate;
        this.model = model;
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable t) {

        if (delegate != null) {
            delegate.d(apiCall, t);
        }
        Log.d("resp", t.toString());
        // show an feedback to user
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {

        if (delegate != null) {
            delegate.p(apiCall, apiResponse);
        }

        // A code is accepted when it is below 310 or exactly 422: 201 or 304 mark the row synced,
        // while 404 or 500 leave it as it was.
        int apiCode = apiResponse.a.e;

        // mark the appliance as synced once the server accepted it
        if (apiCode < 310 || apiCode == 422) {
            model.setSync(1);
            // insertOrReplace overwrites the stored row with the same key, so the saved copy now
            // carries sync 1.
            App.daoSession.getApplianceModelDao().insertOrReplace(model);
        }

        Log.d("resp", apiResponse.toString());
    }
}
