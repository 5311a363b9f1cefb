/*
 * Ends a HomeActivity request by dismissing the progress dialog either way. Any response, whatever
 * its code or body, then triggers fetchTargetUnits to reload, while a failure only dismisses the
 * dialog.
 */
package app.listeners;

import android.app.ProgressDialog;

import in.coral.met.HomeActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class HomeActionCallback implements d_2<JsonObject> {
    public final HomeActivity activity;
    public final ProgressDialog progressDialog;

    public HomeActionCallback(HomeActivity activity, ProgressDialog pd) {
        this.activity = activity;
        this.progressDialog = pd;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        progressDialog.dismiss();
        activity.fetchTargetUnits();
    }

    @Override
    public void d(b_2 call, Throwable t) {
        progressDialog.dismiss();
    }
}
