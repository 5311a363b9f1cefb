/*
 * Click handler for the third bulb in RoomControllerBottomSheet: it toggles relayOn3, sets the
 * matching icon, then sends the new value for relay3SwitchId with sendSwitchControl.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class Bulb3ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb3ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onClick(View v) {
        if (sheet.relayOn3) {
            sheet.relayOn3 = false;
            sheet.imgBulb3.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.relayOn3 = true;
            sheet.imgBulb3.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        // entityId and relay3SwitchId are read from the sheet at click time, so they must be set
        // before the bulb is tapped.
        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        controlSmartSwitchRequest.value = sheet.relayOn3;
        controlSmartSwitchRequest.switchId = sheet.relay3SwitchId;

        RoomControllerBottomSheet.sendSwitchControl(sheet, controlSmartSwitchRequest);
    }
}
