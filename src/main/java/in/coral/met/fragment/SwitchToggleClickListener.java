/*
 * Toggles a smart switch from the insights sheet. If the device is marked nonConnected, it shows a
 * toast and undoes the switch's visual change. Otherwise it asks for the state opposite to the
 * device's reported status, shows a "Please wait" progress dialog and sends sendOnOffCommand for
 * the device id. SmartDeviceToggleCallback receives the dialog, device name and requested state to
 * finish the work.
 */
package in.coral.met.fragment;

import android.app.ProgressDialog;
import android.view.View;

import in.coral.met.models.SmartSwitchONOFFStatusRequest;

import app.listeners2.SmartDeviceToggleCallback;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import app.util.PrefsManager;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public SwitchToggleClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.device.nonConnected) {
            DialogUtils.showToast(0, "Device communication missing");
            // The click has already flipped the switch, so setting it to the opposite of its
            // current state puts it back where it was.
            this.fragment.switchOnOff.setChecked(!this.fragment.switchOnOff.isChecked());
            return;
        }
        // The target comes from the stored status, not from the switch. A status of "OFF" in any
        // case requests on (true); any other value requests off.
        boolean isON = this.fragment.device.status.equalsIgnoreCase("OFF");
        String deviceName = this.fragment.device.name;

        ProgressDialog pd = new ProgressDialog(this.fragment.requireActivity());
        pd.setTitle("Please wait");
        pd.setMessage("Changing switch status");
        pd.show();

        SmartSwitchONOFFStatusRequest request = new SmartSwitchONOFFStatusRequest();
        request.relayStatus = isON;
        request.entityId = this.fragment.device.deviceId;

        ApiClientProvider.receiverClient().b(MetApiService.class).sendOnOffCommand(PrefsManager.getInstance(this.fragment.requireActivity()).getPhoneNumber(), request)
                .enqueue(new SmartDeviceToggleCallback(this.fragment, pd, deviceName, isON));
    }
}
