/*
 * Click handler for the fourth bulb in RoomControllerBottomSheet; it switches relayOn4, redraws
 * imgBulb4, and sends the resulting state for relay4SwitchId through sendSwitchControl.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class Bulb4ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb4ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onClick(View v) {
        // Tapping toggles the stored flag, not a state reported by the device: two quick taps send
        // true then false, or the reverse, without waiting for a reply.
        if (sheet.relayOn4) {
            sheet.relayOn4 = false;
            sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.relayOn4 = true;
            sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        controlSmartSwitchRequest.value = sheet.relayOn4;
        controlSmartSwitchRequest.switchId = sheet.relay4SwitchId;

        RoomControllerBottomSheet.sendSwitchControl(sheet, controlSmartSwitchRequest);
    }
}
