/*
 * After a delete request, shows "Delete Success" and reloads the manager's appliances. It does
 * this only when response.a() is true.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceDeleteCallback implements d_2<JsonObject> {
    public final ApplianceManagerV2 manager;

    public ApplianceDeleteCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        ApplianceManagerV2 manager = this.manager;
        // An error status is ignored like a failure.
        if (!response.a()) {
            return;
        }
        Toast.makeText(manager.getApplicationContext(), "Delete Success", Toast.LENGTH_SHORT).show();
        // Reloading only after the toast keeps the list in step with the completed delete.
        manager.loadAppliances();
    }

    @Override
    public void d(b_2 call, Throwable t) {}
}
