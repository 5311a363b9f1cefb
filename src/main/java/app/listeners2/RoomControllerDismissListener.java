/*
 * Closes the room controller sheet on click, clearing its isActive flag first so the flag is
 * already false when dismissal starts.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.RoomControllerBottomSheet;

public final class RoomControllerDismissListener implements View.OnClickListener {

    public final RoomControllerBottomSheet sheet;

    public RoomControllerDismissListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        RoomControllerBottomSheet sheet = this.sheet;
        sheet.isActive = false;
        sheet.dismiss();
    }
}
