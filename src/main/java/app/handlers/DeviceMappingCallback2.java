package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.models.DeviceMappingReq;
import app.util.MeterConstants;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to mapping a water/energy meter reading to a device from the device data screen. Closes
 * the progress dialog and clears the pending reading so it is not sent again on the next resume;
 * a 200 without "error" reloads the selected profile's consumption.
 */
public final class DeviceMappingCallback2 implements d_2<JsonObject> {
    public final DeviceDataActivity activity;
    public final ProgressDialog dialog;
    public final DeviceMappingReq request;

    public DeviceMappingCallback2(DeviceDataActivity activity, ProgressDialog dialog, DeviceMappingReq request) {
        this.activity = activity;
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        dialog.dismiss();
        MeterConstants.pendingTitle = "";
        MeterConstants.pendingMessage = "";
        JsonObject body = response.b;
        if (response.a.e == 200 && (body == null || !body.has("error"))) {
            Toast.makeText(activity, " Device Mapped Successfully ", Toast.LENGTH_SHORT).show();
            if (activity.selectedProfile != null) {
                activity.loadDeviceConsumption(activity.selectedProfile.uidNo);
            }
        } else {
            Toast.makeText(activity, " Device Mapping Failed ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        dialog.dismiss();
        MeterConstants.pendingTitle = "";
        MeterConstants.pendingMessage = "";
        Toast.makeText(activity, " failed ", Toast.LENGTH_SHORT).show();
    }
}
