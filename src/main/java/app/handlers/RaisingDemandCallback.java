/*
 * Closes the progress dialog when the demand request ends. When a response arrives, whatever its
 * status, the activity is also asked to fetch target units again, while a thrown error only closes
 * the dialog.
 */
package app.handlers;

import android.app.ProgressDialog;

import in.coral.met.activity.RaisingDemandActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class RaisingDemandCallback implements d_2<JsonObject> {

    public final ProgressDialog dialog;
    public final RaisingDemandActivity activity;

    public RaisingDemandCallback(RaisingDemandActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        dialog.dismiss();
        int defaultCode = RaisingDemandActivity.defaultCode;
        activity.fetchTargetUnits();
    }

    @Override
    public void d(b_2 call, Throwable t) {
        dialog.dismiss();
    }
}
