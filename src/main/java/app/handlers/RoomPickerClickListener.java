/*
 * Opens a room selection bottom sheet over ApplianceManagerV2. A picked room is stored in the
 * activity's selectedRoom, and its name is shown in the room text. ApplianceSaveClickListener
 * later copies that room's name and id into the saved model.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.RoomsResponse;

public final class RoomPickerClickListener implements View.OnClickListener {
    public final ApplianceManagerV2 activity;

    public RoomPickerClickListener(ApplianceManagerV2 applianceManagerV2) {
        this.activity = applianceManagerV2;
    }

    @Override
    public final void onClick(View view) {
        RoomSelectionBottomSheet roomSelectionBottomSheet = new RoomSelectionBottomSheet();
        // The listener is attached before the sheet is shown, so a selection made in the sheet
        // reaches the activity.
        roomSelectionBottomSheet.selectionListener = new RoomSelectionBottomSheet.RoomSelectionListener() {
            @Override
            public final void onRoomSelected(RoomsResponse.RoomData roomData) {
                ApplianceManagerV2 applianceManagerV2 = activity;
                applianceManagerV2.selectedRoom = roomData;
                applianceManagerV2.roomText.setText(roomData.roomName);
            }
        };
        roomSelectionBottomSheet.show(this.activity.getSupportFragmentManager(), roomSelectionBottomSheet.getTag());
    }
}
