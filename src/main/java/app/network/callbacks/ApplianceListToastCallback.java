/*
 * Turns an appliance list reply into a single result. A 200 reply with a body goes to the
 * callback. A Throwable or any other reply passes null, and a bad reply also shows a short Toast
 * with the stored context.
 */
package app.network.callbacks;

import android.content.Context;
import android.widget.Toast;

import app.dispatch.ConfirmationCallback;
import app.util.ResultCallback;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

public final class ApplianceListToastCallback implements nh.d_2<DataListResponse<ApplianceModel>> {
    public final ResultCallback callback;
    public final Context context;

    /**
     * The callback must be non-null for the Throwable and bad-reply paths, which call it without a
     * check.
     */
    public ApplianceListToastCallback(ConfirmationCallback confirmationCallback, Context context) {
        this.callback = confirmationCallback;
        this.context = context;
    }

    @Override
    public void d(nh.b_2<DataListResponse<ApplianceModel>> call, Throwable t) {
        this.callback.onResult(null);
    }

    @Override
    public void p(nh.b_2<DataListResponse<ApplianceModel>> call, nh.a0_2<DataListResponse<ApplianceModel>> response) {
        if (response.a.e != 200 || response.b == null) {
            this.callback.onResult(null);
            Toast.makeText(this.context, "Improper response from server!", 0).show();
            return;
        }
        if (this.callback != null) {
            this.callback.onResult(response.b);
        }
    }
}
