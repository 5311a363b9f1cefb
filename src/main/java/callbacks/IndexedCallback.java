/*
 * Turns the appliance reply into labelled choices, shows them in a selection dialog and, on a
 * pick, sends a request mapping that appliance to the device before asking the fragment's listener
 * to refresh. The label map built in onResult is captured by the dialog listener, so a picked
 * label is turned back into its appliance without another request.
 */
package callbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.dialogs.SelectionDialog;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import app.util.ResultCallback;
import in.coral.met.App;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MapApplianceBSP;
import in.coral.met.models.SmartHomeInsightsDevice;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Appliance list for a smart device, by type: 16 (edit on the insights sheet) offers the
 * profile's appliances and maps the picked one to the device; the host then refreshes. Other
 * types ignore the list.
 */
public final class IndexedCallback implements ResultCallback {
    public final int type;
    public final InsightsDetailsBottomSheetFragment fragment;
    public final SmartHomeInsightsDevice device;

    public IndexedCallback(int type, InsightsDetailsBottomSheetFragment fragment, SmartHomeInsightsDevice device) {
        this.type = type;
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onResult(Object result) {
        // A detached fragment cannot supply an activity to requireActivity, so the reply is
        // dropped first.
        if (type != 16 || !fragment.isAdded()) {
            return;
        }
        DataListResponse response = (DataListResponse) result;
        if (response == null || response.dataList == null || response.dataList.isEmpty()) {
            DialogUtils.showToast(0, "Please add appliances");
            return;
        }
        LinkedHashMap<String, ApplianceModel> byName = new LinkedHashMap<>();
        for (Object item : response.dataList) {
            ApplianceModel appliance = (ApplianceModel) item;
            // Labels join name, watts and a unit: Fan with 60 watts gives "Fan - 60 w". Two
            // appliances with the same label keep only the later one, at the earlier one's place
            // in the order.
            byName.put(appliance.getApplianceName() + " - " + appliance.getWatts() + " w", appliance);
        }
        // LinkedHashMap keeps the reply's order for the dialog entries.
        SelectionDialog dialog = new SelectionDialog(fragment.requireActivity(), new ArrayList<>(byName.keySet()), "Select Appliance");
        dialog.show();
        dialog.listener = picked -> {
            ApplianceModel appliance = byName.get(picked);
            // A label missing from the map, or no connection profile to supply uidNo, ends the
            // pick without a request.
            if (appliance == null || App.connectionProfile == null) {
                return;
            }
            MapApplianceBSP request = new MapApplianceBSP();
            request.entityId = device.deviceId;
            request.uidNo = App.connectionProfile.uidNo;
            request.applianceId = appliance.getApplianceId();
            ApiClientProvider.getClient().b(MetApiService.class)
                    .mapApplianceBsp(App.getPrefManager().getPhoneNumber(), request)
                    .enqueue(new d_2<JsonObject>() {
                        @Override
                        public void p(b_2<JsonObject> call, a0_2<JsonObject> apiResponse) {
                            // p does not check the reply's status, so a refused mapping also
                            // triggers the refresh.
                            if (fragment.listener != null) {
                                fragment.listener.onRefreshRequested();
                            }
                        }

                        @Override
                        public void d(b_2<JsonObject> call, Throwable t) {
                            DialogUtils.showToast(0, "Something went wrong, please try again");
                        }
                    });
        };
    }
}
