/*
 * Implements d_2 for a JsonObject reply tied to a RoomSelectionBottomSheet. p shows "Room saved
 * successfully" and reloads the sheet's rooms without reading the reply body, and d only prints
 * the throwable's stack trace.
 */
package app.listeners2;

import in.coral.met.fragment.RoomSelectionBottomSheet;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

import app.util.DialogUtils;

public final class RoomSaveCallback implements d_2<JsonObject> {
    public final RoomSelectionBottomSheet sheet;

    public RoomSaveCallback(RoomSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {
        DialogUtils.showToast(0, "Room saved successfully");
        this.sheet.loadRooms();
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable th) {
        th.printStackTrace();
    }
}
