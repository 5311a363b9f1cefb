/*
 * Flips the dimmer on the room controller sheet when its control is tapped. The stored dimmerOn
 * flag is inverted and the appliance icon is tinted green for on and red for off. A control
 * request carrying the new value is then sent through the sheet.
 */
package in.coral.met.fragment;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;

public final class ToggleSwitchClickListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public ToggleSwitchClickListener(RoomControllerBottomSheet room) {
        super();
        sheet = room;
    }

    @Override
    public void onClick(View view) {
        RoomControllerBottomSheet room;
        int i;
        if (sheet.dimmerOn) {
            sheet.dimmerOn = false;
        } else {
            sheet.dimmerOn = true;
        }
        if (sheet.dimmerOn) {
            room = sheet;
            i = R.color.new_green;
        } else {
            room = sheet;
            i = R.color.new_red;
        }
        // The tint is applied, using the sheet's activity context, before the request is sent.
        room.imgAppliance.setColorFilter(ContextCompat.getColor(sheet.getActivity(), i), PorterDuff.Mode.SRC_IN);
        ControlSmartSwitchRequest r = new ControlSmartSwitchRequest();
        r.entityId = sheet.entityId;
        r.value = sheet.dimmerOn;
        // dimmerSwitchId holds the value stored from the last status reply that reported a dimmer.
        r.switchId = sheet.dimmerSwitchId;
        RoomControllerBottomSheet.sendSwitchControl(sheet, r);
    }
}
