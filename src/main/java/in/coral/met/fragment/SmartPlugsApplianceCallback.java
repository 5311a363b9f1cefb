/*
 * Maps the sheet's appliance to the smart plug the user picks from the list. On selection it shows
 * progress and, when the plug serves the battery charging point, stores the plug id locally. It
 * then posts the mapping, and SmartPlugsResponseCallback handles the reply.
 */
package in.coral.met.fragment;

import android.content.SharedPreferences;

import in.coral.met.App;
import in.coral.met.adapters.SmartPlugListAdapter;
import in.coral.met.models.MapApplianceBSP;
import in.coral.met.models.SmartConnectionsListResp;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;

public final class SmartPlugsApplianceCallback implements SmartPlugListAdapter.SmartPlugListener {
    public final SmartPlugsListBottomSheet sheet;

    public SmartPlugsApplianceCallback(SmartPlugsListBottomSheet listBottomSheet) {
        super();
        sheet = listBottomSheet;
    }

    public void onPlugSelected(SmartConnectionsListResp smartConnectionsListResp) {
        SmartPlugsListBottomSheet listBottomSheet = sheet;
        // 0 is View.VISIBLE; progress is shown before the profile check, so without a connection
        // profile it stays visible and nothing is sent.
        listBottomSheet.progressBar.setVisibility(0);
        if (App.connectionProfile != null) {
            // The name match ignores case, and applianceName must be non-null here.
            if (smartConnectionsListResp.applianceName.equalsIgnoreCase("Battery Charging Point")) {
                PrefsManager prefsManager = PrefsManager.getInstance(listBottomSheet.getActivity());
                String bspId = smartConnectionsListResp.bspId;
                SharedPreferences.Editor editor = prefsManager.editor;
                // commit writes synchronously, so the id is stored before the mapping request goes
                // out.
                editor.putString("BATTERY_CHARGING_POINT", bspId);
                editor.commit();
            }
            MapApplianceBSP bsp = new MapApplianceBSP();
            // The plug's bspId serves both as the stored id above and as the mapping's entity id;
            // the appliance id comes from the sheet.
            bsp.entityId = smartConnectionsListResp.bspId;
            bsp.uidNo = App.connectionProfile.uidNo;
            bsp.applianceId = listBottomSheet.applianceId;
            ApiClientProvider.getClient().create(MetApiService.class).
            mapApplianceBsp(PrefsManager.getInstance(listBottomSheet.requireActivity()).getPhoneNumber(), bsp)
            .enqueue(new SmartPlugsResponseCallback(listBottomSheet));
        }
    }
}
