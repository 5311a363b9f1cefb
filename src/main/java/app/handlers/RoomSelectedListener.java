/*
 * Receives the room picked in the room selection sheet on the manual Wi-Fi connection screen and
 * maps the stored smart device to that room on the server. The request combines the profile's
 * uidNo, the smart device id saved in preferences, the room's id and name, and an entity type
 * taken from the activity's connectionType. The reply passes through CaForwardingCallbackH to a
 * RoomMapCallback bound to the activity.
 */
package app.handlers;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CaForwardingCallbackH;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.MapRoomRequest;
import in.coral.met.models.RoomsResponse;

public final class RoomSelectedListener implements RoomSelectionBottomSheet.RoomSelectionListener {
    private final ManualBSPWifiConnectionActivity activity;

    public RoomSelectedListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRoomSelected(RoomsResponse.RoomData room) {
        ManualBSPWifiConnectionActivity activity = this.activity;
        // A null room closes the activity, as does a missing connection profile; neither sends a
        // request.
        if (room != null) {
            if (App.connectionProfile == null) {
                activity.finish();
                return;
            }
            int deviceType = activity.connectionType;
            // Connection type 1 gives bsp and 3 gives bss; any other type sends an empty entity
            // type.
            String hubType = "";
            if (deviceType == 1) hubType = "bsp";
            else if (deviceType == 3) hubType = "bss";
            MapRoomRequest request = new MapRoomRequest();
            request.uidNo = App.connectionProfile.uidNo;
            request.entityId = PrefsManager.getInstance(activity.getApplicationContext()).getSmartDeviceId();
            request.roomId = room._id;
            request.roomName = room.roomName;
            request.entityType = hubType;
            // The auditor's phone number from preferences goes with the request, apart from the
            // body.
            String auditorPhone = App.getPrefManager().getPhoneNumber();
            RoomMapCallback mapRoomCallback = new RoomMapCallback(activity);
            ApiClientProvider.getClient().create(MetApiService.class)
                    .mapRoom(auditorPhone, request)
                    .enqueue(new CaForwardingCallbackH(mapRoomCallback));
        } else {
            activity.finish();
        }
    }
}
