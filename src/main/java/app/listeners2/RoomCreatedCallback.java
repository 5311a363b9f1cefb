package app.listeners2;

import app.util.DialogUtils;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to creating a room from the room selection sheet: an accepted reply reloads the sheet's
 * rooms so the new one can be picked.
 */
public final class RoomCreatedCallback implements d_2<JsonObject> {
    public final RoomSelectionBottomSheet sheet;

    public RoomCreatedCallback(RoomSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        if (code == 200 || code == 201) {
            if (sheet.isAdded()) {
                sheet.loadRooms();
            }
        } else {
            DialogUtils.showToast(0, "Unable to add room");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        DialogUtils.showToast(0, "Unable to add room");
    }
}
