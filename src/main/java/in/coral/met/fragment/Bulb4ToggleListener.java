package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class Bulb4ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb4ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Flips bulb 4, then sends the new state. The red icon marks off.
     */
    public void onClick(View v) {
        if (sheet.bulb4On) {
            sheet.bulb4On = false;
            sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.bulb4On = true;
            sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        // The request is built after the toggle, so value matches the icon just set.
        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        controlSmartSwitchRequest.value = sheet.bulb4On;
        controlSmartSwitchRequest.switchId = sheet.bulb4SwitchId;

        RoomControllerBottomSheet.sendSwitchRequest(sheet, controlSmartSwitchRequest);
    }
}
