/*
 * Click handler for the first bulb in RoomControllerBottomSheet: it flips relayOn1, swaps the bulb
 * icon, and sends the new state for relay1SwitchId through sendSwitchControl.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class Bulb1ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb1ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onClick(View v) {
        // The flag and icon change before the request is sent, so the red icon (off) or plain icon
        // (on) shows without waiting for any reply.
        if (sheet.relayOn1) {
            sheet.relayOn1 = false;
            sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.relayOn1 = true;
            sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        controlSmartSwitchRequest.value = sheet.relayOn1;
        controlSmartSwitchRequest.switchId = sheet.relay1SwitchId;

        RoomControllerBottomSheet.sendSwitchControl(sheet, controlSmartSwitchRequest);
    }
}
