package app.handlers;

import app.util.CameraSession;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;
import in.coral.met.models.SwitchType;

/**
 * Once the board's type is confirmed, the user goes on to the board's own Wi-Fi as for the other
 * devices; onResume carries on when they come back.
 */
public final class SmartSwitchTypeListener
        implements SmartSwitchTypeSelectionBottomSheet.SwitchTypeListener {

    public final ManualBSPWifiConnectionActivity activity;

    public SmartSwitchTypeListener(
            ManualBSPWifiConnectionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(SwitchType switchType) {
        activity.awaitingWifi = true;
        CameraSession.openWifiSettings(activity.getApplicationContext());
    }
}
