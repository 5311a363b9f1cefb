/*
 * Toggles a smart device's switch when its row is tapped. onClick flips the device's status string
 * at once, shows a progress dialog, and sends the new state with the user's phone number through
 * MetApiService. The dialog is passed to a SwitchStatusCallback, which closes it when the reply
 * arrives. The row is redrawn right away without waiting for the reply, and if the host has an
 * action listener, a MultiTaskRunnable is posted on the main thread three seconds later.
 */
package in.coral.met.adapters;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.MultiTaskRunnable;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.models.SmartSwitchONOFFStatusRequest;

public final class SwitchToggleListener implements View.OnClickListener {
    public final SmartHomeInsightsAdapter host;
    public final SmartHomeInsightsDevice device;
    public final int position;

    public SwitchToggleListener(SmartHomeInsightsAdapter host, SmartHomeInsightsDevice device, int position) {
        this.host = host;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean status;
        // Only "OFF", in any letter case, turns into "ON". Any other value, "on" included, turns
        // into "OFF". device.status must be non-null.
        if (device.status.equalsIgnoreCase("OFF")) {
            device.status = "ON";
            status = true;
        } else {
            device.status = "OFF";
            status = false;
        }
        String name = device.name;
        FragmentActivity activity = host.activity;
        // Built on the host's activity and closed later by SwitchStatusCallback.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Please wait");
        dialog.setMessage("Changing switch status");
        dialog.show();
        SmartSwitchONOFFStatusRequest request = new SmartSwitchONOFFStatusRequest();
        request.relayStatus = status;
        request.entityId = device.deviceId;
        ApiClientProvider.getClient().b(MetApiService.class).sendOnOffCommand(PrefsManager.getInstance(activity).getPhoneNumber(), request).enqueue(new SwitchStatusCallback(host, dialog, name, status, device));
        // Redraws the row with the flipped status before the server replies.
        host.notifyItemChanged(position);
        if (host.actionListener != null) {
            SmartConnectionInsightsActivity insightsActivity = (SmartConnectionInsightsActivity) host.actionListener;
            // postDelayed takes milliseconds, so 3000 runs the task three seconds after the tap.
            new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(insightsActivity, 19), 3000L);
        }
    }
}
