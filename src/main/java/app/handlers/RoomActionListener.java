/*
 * Routes a room action from RoomsAdapter in RoomManagementActivity by its action string. "edit"
 * opens the room dialog, "delete" asks for confirmation, and "devices" opens a bottom sheet of the
 * room's mapped devices. Any other string does nothing.
 */
package app.handlers;

import android.app.AlertDialog;

import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.adapters.RoomsAdapter;
import in.coral.met.fragment.RoomWiseMappedDevicesBottomSheet;
import in.coral.met.models.RoomsResponse;

public final class RoomActionListener implements RoomsAdapter.RoomListener {
    public final RoomManagementActivity activity;

    public RoomActionListener(RoomManagementActivity activity) {
        this.activity = activity;
    }

    public void onRoomAction(RoomsResponse.RoomData room, String action) {
        switch (action) {
            case "edit":
                RoomManagementActivity.showRoomDialog(activity, room);
                break;
            case "delete":
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // setCancelable(false) means the user must pick No or Yes; only Yes reaches
                // RoomDeleteConfirmListener with this room.
                builder.setMessage("Are you sure, do you want to delete room #" + room.roomName).setCancelable(false)
                        .setNegativeButton("No", new RoomDeleteCancelListener())
                        .setPositiveButton("Yes", new RoomDeleteConfirmListener(activity, room));
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("Confirm ?");
                alertDialog.show();
                break;
            case "devices":
                RoomWiseMappedDevicesBottomSheet sheet = new RoomWiseMappedDevicesBottomSheet();
                // The room is assigned before show, so the sheet already holds it when it is
                // displayed.
                sheet.room = room;
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                break;
        }
    }
}
