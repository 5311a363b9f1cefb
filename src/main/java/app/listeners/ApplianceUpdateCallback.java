/*
 * Serves ApplianceManager in two roles. As a d_2, it toasts the outcome of a request and, on
 * success, reloads the appliance list. As a ResultCallback, it takes a list response and pushes it
 * into the manager, the shared adapter and the total units. On success without assistedAudit, it
 * passes a new instance of itself to the list fetch.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.network.callbacks.ApiCalls;
import app.util.ResultCallback;
import in.coral.met.ApplianceManager;
import in.coral.met.adapters.ApplianceAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

import java.util.ArrayList;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class ApplianceUpdateCallback implements d_2, ResultCallback {

    public final ApplianceManager manager;

    public ApplianceUpdateCallback(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void d(b_2 call, Throwable t) {
        manager.showToast(" Update failed ");
    }

    @Override
    public void p(b_2 call, a0_2 response) {
        int i = response.a.e;
        ApplianceManager applianceManager = manager;
        // Failure requires a value of 310 or more that is not 422. For example, 422 and 305 both
        // count as success here, while 500 shows the failure toast and leaves the dialog open.
        if (i >= 310 && i != 422) {
            applianceManager.showToast(" Update failed ");
        } else {
            applianceManager.showToast(" Updated Successfully ");

            if (applianceManager.assistedAudit) {
                applianceManager.loadAppliances();
            } else {
                ApiCalls.fetchApplianceList(applianceManager.uidNumber, new ApplianceUpdateCallback(applianceManager));
            }

            applianceManager.dialog.dismiss();
        }
    }

    @Override
    public void onResult(Object o) {
        // A null result skips to the else branch, which logs a fallback message; a response
        // without a list logs its own message instead.
        DataListResponse<ApplianceModel> dataResponse = (DataListResponse) o;
        if (dataResponse != null && dataResponse.dataList != null) {
            ArrayList<ApplianceModel> arrayList = new ArrayList<>();
            ArrayList<ApplianceModel> parsedAppliances = dataResponse.dataList;
            arrayList = parsedAppliances;
            ApplianceManager applianceManager = manager;
            // displayedAppliances and the static ApplianceAdapter.appliances are set to the same
            // list object, so a change made through either is seen by both.
            applianceManager.displayedAppliances = arrayList;
            ApplianceAdapter.appliances = arrayList;
            RecyclerView.Adapter applianceAdapter = applianceManager.applianceAdapter;
            if (applianceAdapter != null) {
                applianceAdapter.notifyDataSetChanged();
            }
            // Totals are recomputed from the new list after the adapter refresh.
            applianceManager.updateTotalUnits(applianceManager.displayedAppliances);
        } else {
            Log.i("ApplianceList", dataResponse != null ? dataResponse.message : "Unable to fetch history!");
        }
    }
}
