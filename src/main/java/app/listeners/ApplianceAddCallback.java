/*
 * Handles the outcome of an add request for ApplianceManager. d shows a failure toast. p checks
 * the value in response.a.e and either puts the displayed list back or confirms the add and
 * reloads the appliances. Both branches of p close the manager's dialog.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.network.callbacks.ApiCalls;
import in.coral.met.ApplianceManager;
import in.coral.met.adapters.ApplianceAdapter;
import com.google.gson.JsonObject;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class ApplianceAddCallback implements d_2<JsonObject> {

    public final ApplianceManager manager;

    public ApplianceAddCallback(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void d(b_2<JsonObject> call, Throwable t) {
        manager.showToast(" failed ");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int i = response.a.e;
        ApplianceManager applianceManager = manager;
        // A status below 300 is success.
        // Otherwise the list is redrawn from displayedAppliances and the dialog is closed.
        if (i >= 300) {
            ApplianceAdapter.appliances = applianceManager.displayedAppliances;
            RecyclerView.Adapter applianceRefresher = applianceManager.applianceAdapter;
            // The adapter may not exist yet, so the refresh is skipped when it is null.
            if (applianceRefresher != null) {
                applianceRefresher.notifyDataSetChanged();
            }
            applianceManager.updateTotalUnits(applianceManager.displayedAppliances);
            applianceManager.dialog.dismiss();
        } else {
            applianceManager.showToast(" Added Successfully ");

            // With assistedAudit set, the manager reloads the list itself; otherwise the list is
            // fetched again for uidNumber and handed to a new ApplianceUpdateCallback.
            if (applianceManager.assistedAudit) {
                applianceManager.loadAppliances();
            } else {
                ApiCalls.fetchApplianceList(applianceManager.uidNumber, new ApplianceUpdateCallback(applianceManager));
            }

            applianceManager.dialog.dismiss();
        }
    }
}
