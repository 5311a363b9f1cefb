package app.handlers;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;

/**
 * Only stores the activity. This class overrides no SwitchTypeListener method.
 */
public final class SmartSwitchTypeListener
        implements SmartSwitchTypeSelectionBottomSheet.SwitchTypeListener {

    public final ManualBSPWifiConnectionActivity activity;

    public SmartSwitchTypeListener(
            ManualBSPWifiConnectionActivity activity
    ) {
        this.activity = activity;
    }
}
