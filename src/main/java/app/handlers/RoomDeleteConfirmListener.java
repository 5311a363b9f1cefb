/*
 * Sends the room's _id to the room delete endpoint, passing the saved phone number as the token.
 * The reply goes to a RoomRefreshCallback wrapped in a CaResponseCallback.
 */
package app.handlers;

import android.content.DialogInterface;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CaResponseCallback;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.models.RoomsResponse;

/**
 * "Yes" of the delete-room dialog: deletes the room by its id and reloads the room list when the
 * server accepts.
 */
public final class RoomDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RoomManagementActivity activity;
    public final RoomsResponse.RoomData room;

    public RoomDeleteConfirmListener(RoomManagementActivity activity, RoomsResponse.RoomData room) {
        this.activity = activity;
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The phone number stored in the preferences is what gets passed as the token argument of
        // deleteRoom.
        String token = App.getPrefManager().getPhoneNumber();
        ApiClientProvider.getClient().b(MetApiService.class).deleteRoom(token, room._id)
                .enqueue(new CaResponseCallback(new RoomRefreshCallback(activity)));
    }
}
