/*
 * Acts as two callbacks for DeviceMappingActivity. As the adapter callback it opens the appliance
 * dialog in edit mode when the edit icon is tapped. As a result callback it stores the received
 * list in the activity and rebuilds a label-keyed map of appliances. It then shares the list with
 * DeviceMapAdapter through a static field and refreshes the adapter when one exists.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import app.util.ResultCallback;
import in.coral.met.R;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.adapters.DeviceMapAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

import java.util.LinkedHashMap;

/**
 * Handles callbacks from {@link DeviceMapAdapter} and result callbacks for
 * {@link DeviceMappingActivity}.
 */
public final class DeviceMappingListener implements DeviceMapAdapter.DeviceMapCallback,
        ResultCallback {

    private final DeviceMappingActivity activity;

    public DeviceMappingListener(DeviceMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int position, ApplianceModel model, View view, boolean inSelect) {
        // Taps on any view other than the edit icon do nothing.
        if (view.getId() == R.id.im_Edit) {
            activity.showApplianceDialog(true, model);
        }
    }

    @Override
    public void onResult(Object value) {
        // The result is expected to be a DataListResponse or null; a null response or null list
        // only shows a toast and leaves the activity's data unchanged.
        DataListResponse response = (DataListResponse) value;
        if (response == null || response.dataList == null) {
            Toast.makeText(activity.getApplicationContext(), "No data Found ! ", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.appliances = response.dataList;
        // A LinkedHashMap keeps keys in list order; for example, display name Fan with 60 watts
        // gives the key "Fan - 60 w", and a second item with the same key replaces the first.
        activity.applianceMap = new LinkedHashMap<>();
        for (ApplianceModel model : activity.appliances) {
            String key = model.getApplianceDisplayName() + " - " + model.getWatts() + " w";
            activity.applianceMap.put(key, model);
        }
        DeviceMapAdapter.devices = activity.appliances;
        // The adapter may not exist yet, so the refresh is skipped in that case while the static
        // list is still set.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
