/*
 * Dismisses the room selection bottom sheet it holds when the view it is attached to is clicked.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.RoomSelectionBottomSheet;

public final class DismissRoomSheetClickListener implements View.OnClickListener {

    public final RoomSelectionBottomSheet sheet;

    public DismissRoomSheetClickListener(RoomSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
