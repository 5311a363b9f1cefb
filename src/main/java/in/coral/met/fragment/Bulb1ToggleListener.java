package in.coral.met.fragment;

import android.view.View;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

/**
 * Flips bulb 1, then sends the new state. The red icon marks off.
 */
public final class Bulb1ToggleListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public Bulb1ToggleListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * The flag and icon change before the request is built, so the request carries the new value.
     */
    public void onClick(View v) {
        if (sheet.bulb1On) {
            sheet.bulb1On = false;
            sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24_red);
        } else {
            sheet.bulb1On = true;
            sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24);
        }

        ControlSmartSwitchRequest controlSmartSwitchRequest = new ControlSmartSwitchRequest();
        controlSmartSwitchRequest.entityId = sheet.entityId;
        controlSmartSwitchRequest.value = sheet.bulb1On;
        controlSmartSwitchRequest.switchId = sheet.bulb1SwitchId;

        RoomControllerBottomSheet.sendSwitchRequest(sheet, controlSmartSwitchRequest);
    }
}
