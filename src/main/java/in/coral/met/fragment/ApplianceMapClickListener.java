/*
 * Click handler that asks the server to map the appliance chosen in the bottom sheet to the stored
 * smart device. With nothing selected it shows a toast. Otherwise it builds a MapApplianceBSP and
 * enqueues it with an ApplianceAddCallback, which clears the progress bar and closes the sheet on
 * success.
 */
package in.coral.met.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.models.MapApplianceBSP;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;

public final class ApplianceMapClickListener implements View.OnClickListener {
    public final ApplianceListBottomSheetFragment fragment;

    public ApplianceMapClickListener(ApplianceListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Log.d("AppListInfo", "info:" + AppUtils.helper.toJson(fragment.selectedAppliance));
        if (fragment.selectedAppliance == null) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please select appliance");
            return;
        }

        // The request is built only when App.connectionProfile is set, because it supplies uidNo;
        // otherwise the click shows nothing more.
        if (App.connectionProfile != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            MapApplianceBSP bsp = new MapApplianceBSP();
            bsp.entityId = PrefsManager.getInstance(fragment.getActivity()).getSmartDeviceId();
            bsp.uidNo = App.connectionProfile.uidNo;
            bsp.applianceId = fragment.selectedAppliance.getApplianceId();

            Log.d("MapAllotApplianceReq", "data: " + AppUtils.helper.toJson(bsp));
            // The phone number from PrefsManager is passed to mapApplianceBsp as its own argument
            // beside the body.
            ApiClientProvider.receiverClient().b(MetApiService.class).mapApplianceBsp(PrefsManager.getInstance(fragment.requireContext()).getPhoneNumber(), bsp).enqueue(new ApplianceAddCallback(fragment));
        }
    }
}
