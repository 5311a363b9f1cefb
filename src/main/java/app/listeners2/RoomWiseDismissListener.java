/*
 * Closes the RoomWiseMappedDevicesBottomSheet passed to the constructor when the view holding this
 * listener is clicked.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.RoomWiseMappedDevicesBottomSheet;

public final class RoomWiseDismissListener implements android.view.View.OnClickListener {
    public final RoomWiseMappedDevicesBottomSheet sheet;

    public RoomWiseDismissListener(RoomWiseMappedDevicesBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
