/*
 * Click handler for the second bulb in RoomControllerBottomSheet; it inverts relayOn2, updates
 * imgBulb2, and posts a ControlSmartSwitchRequest for relay2SwitchId via sendSwitchControl.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class Bulb2ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb2ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onClick(View v) {
        if (sheet.relayOn2) {
            sheet.relayOn2 = false;
            sheet.imgBulb2.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.relayOn2 = true;
            sheet.imgBulb2.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        // The request carries the flag after the flip, so a bulb that was on (true) sends false,
        // and its icon has already turned red.
        controlSmartSwitchRequest.value = sheet.relayOn2;
        controlSmartSwitchRequest.switchId = sheet.relay2SwitchId;

        RoomControllerBottomSheet.sendSwitchControl(sheet, controlSmartSwitchRequest);
    }
}
