/*
 * Moves from the insights sheet to the connection settings sheet for the device shown there. The
 * device id is also kept in the static AppUtils.pendingText, where it stays after this sheet
 * closes. The new sheet gets the device id as connectionName and the device name as applianceId.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.models.SmartHomeInsightsDevice;
import app.util.AppUtils;
import app.util.DialogUtils;

public final class DeviceSelectClickListener implements View.OnClickListener {

    public final InsightsDetailsBottomSheetFragment fragment;

    public DeviceSelectClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SmartHomeInsightsDevice selectedDevice = fragment.device;
        AppUtils.pendingText = selectedDevice.deviceId;
        // A null or empty id only shows a toast; the insights sheet is still dismissed at the end
        // either way.
        if (TextUtils.isEmpty(AppUtils.pendingText)) {
            DialogUtils.showToast(0, "Device ID Missing");
        } else {
            fragment.dismiss();
            SmartConnectionSettingsBottomSheetFragment settings = new SmartConnectionSettingsBottomSheetFragment();
            String deviceId = selectedDevice.deviceId;
            String name = fragment.device.name;
            settings.connectionName = deviceId;
            settings.applianceId = name;
            settings.show(fragment.requireActivity().getSupportFragmentManager(), settings.getTag());
        }
        fragment.dismiss();
    }
}
