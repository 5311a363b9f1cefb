/*
 * Finishes the end-audit request for ApplianceManagerV2. The progress dialog is dismissed on every
 * outcome. Failures show an error message. Success hides the end-audit button and power text and
 * refreshes the activity's data.
 */
package in.coral.met.activity;

import android.app.ProgressDialog;
import android.view.View;
import com.google.gson.JsonObject;

public final class EndAuditCallback implements nh.d_2<JsonObject> {

    public final ApplianceManagerV2 activity;
    /**
     * Dismissed as the first step of both d and p, before anything else can fail.
     */
    public final ProgressDialog progressDialog;

    public EndAuditCallback(ApplianceManagerV2 activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        this.progressDialog.dismiss();
        this.activity.showMessage(" Error ");
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {

        this.progressDialog.dismiss();
        ApplianceManagerV2 activity0 = this.activity;
        // An error status is reported as d does, and the audit stays open.
        if (!response.a()) {
            activity0.showMessage(" Error ");
            return;
        }
        activity0.btn_endAudit.setVisibility(View.GONE);
        activity0.txt_power.setVisibility(View.GONE);
        // Reloads the activity's data now that the audit has ended.
        activity0.refreshData();
    }
}
