/*
 * Reports the result of deleting an audit trail in ApplianceAuditActivity. It shows a success or
 * failure toast and changes no other state.
 */
package app.handlers;

import in.coral.met.activity.ApplianceAuditActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceAuditDeleteCallback implements d_2<JsonObject> {
    public final ApplianceAuditActivity activity;

    public ApplianceAuditDeleteCallback(ApplianceAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        ApplianceAuditActivity activity = this.activity;
        // A code of 204 or 300 counts as success, as does 422. A code of 310 or 404 shows " failed
        // ".
        if (code < 310 || code == 422) {
            activity.showToast(" Audit trail deleted successfully");
        } else {
            activity.showToast(" failed ");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        activity.showToast(" failed ");
    }
}
