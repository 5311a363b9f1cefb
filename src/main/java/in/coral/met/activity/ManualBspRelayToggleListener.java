/*
 * On each switch toggle, builds a SmartSwitchONOFFStatusRequest holding the new checked state and
 * the stored smart device id. It queues sendOnOffCommand for the activity's phone number. The
 * SmartDeviceStatusCallback receives the same checked state, so its toast can say ON or OFF.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.CompoundButton;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;
import in.coral.met.models.SmartSwitchONOFFStatusRequest;

/** Sends the relay ON/OFF command when the switch in {@link ManualBSPWifiConnectionActivity} is toggled. */
public final class ManualBspRelayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ManualBSPWifiConnectionActivity activity;
    public ManualBspRelayToggleListener(ManualBSPWifiConnectionActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ManualBSPWifiConnectionActivity activity = this.activity;
        // The progress bar is shown before the request; SmartDeviceStatusCallback hides it again
        // in both of its methods.
        activity.progressBar.setVisibility(View.VISIBLE);
        SmartSwitchONOFFStatusRequest statusRequest = new SmartSwitchONOFFStatusRequest();
        statusRequest.relayStatus = isChecked;
        statusRequest.entityId = PrefsManager.getInstance(activity).getSmartDeviceId();
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .sendOnOffCommand(activity.phoneNumber, statusRequest)
                .enqueue(new SmartDeviceStatusCallback(activity, isChecked));
    }
}
