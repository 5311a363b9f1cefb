/*
 * Routes entity actions from RoomEntityAdapter for a RoomWiseMappedDevicesBottomSheet. "unmap"
 * closes the sheet. "control" saves the entity's bssId to preferences and opens a
 * RoomControllerBottomSheet.
 */
package app.listeners2;

import android.text.TextUtils;

import app.util.PrefsManager;
import in.coral.met.adapters.RoomEntityAdapter;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.fragment.RoomControllerCallback;
import in.coral.met.fragment.RoomWiseMappedDevicesBottomSheet;
import in.coral.met.models.MapAllotSmartBoardRequest;
import in.coral.met.models.MappedRoomWiseEntities;

public final class RoomWiseActionListener implements RoomEntityAdapter.RoomEntityListener {
    public final RoomWiseMappedDevicesBottomSheet sheet;

    public RoomWiseActionListener(RoomWiseMappedDevicesBottomSheet roomWiseMappedDevicesBottomSheet) {
        this.sheet = roomWiseMappedDevicesBottomSheet;
    }

    public final void onEntityAction(MappedRoomWiseEntities response, String action) {
        // Action names match case-sensitively; null, empty or any other string, such as "Unmap",
        // does nothing.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // unmap is tested before the null check on response, so it closes the sheet even when
        // response is null.
        if (action.equals("unmap")) {
            this.sheet.dismiss();
            return;
        }
        if (!action.equals("control") || response == null) {
            return;
        }
        String bssId = response.bssId;
        // getActivity() must be non-null here and again when the new sheet is shown, so this path
        // only works while the sheet is attached.
        PrefsManager prefsManager = PrefsManager.getInstance(this.sheet.getActivity());
        prefsManager.editor.putString("ROOM1_ENTITY_ID", bssId);
        prefsManager.editor.commit();

        // This local sheet shadows the field; this.sheet below still means the room-wise sheet,
        // whose activity's fragment manager shows the controller.
        RoomControllerBottomSheet sheet = new RoomControllerBottomSheet();
        MapAllotSmartBoardRequest mapAllotSmartBoardRequest = new MapAllotSmartBoardRequest();
        sheet.dismissListener = new RoomControllerCallback();
        sheet.roomType = 1;
        sheet.smartBoardRequest = mapAllotSmartBoardRequest;
        sheet.isRoomOne = true;

        sheet.show(this.sheet.getActivity().getSupportFragmentManager(), sheet.getTag());

    }
}
