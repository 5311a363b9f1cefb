/*
 * Handles the reply to an appliance audit request made from ApplianceManagerV2: p reads the status
 * into code, and d handles a thrown failure. Both hide the loading state first. Only codes 200 and
 * 422 finish the audit and send the user to HomeActivity.
 */
package app.handlers;

import android.content.Intent;

import in.coral.met.HomeActivity;
import in.coral.met.activity.ApplianceManagerV2;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceAuditCallback implements d_2<JsonObject> {
    public final ApplianceManagerV2 manager;

    public ApplianceAuditCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        ApplianceManagerV2 manager = this.manager;
        // Loading is turned off before the status is checked, so the spinner clears on every
        // outcome of p.
        manager.showLoading(false);
        int code = response.a.e;
        if (code != 422 && code != 200) {
            manager.showToast(" failed ");
        } else {
            manager.showToast(" Audit completed Successfully ");
            manager.startActivity(new Intent(manager.getApplicationContext(), HomeActivity.class));
            // The manager is finished after HomeActivity is started, which removes it from the
            // back stack.
            manager.finish();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        ApplianceManagerV2 manager = this.manager;
        manager.showLoading(false);
        // This text differs from the " failed " shown in p, so the two failure routes can be told
        // apart.
        manager.showToast(" Update failed ");
    }
}
