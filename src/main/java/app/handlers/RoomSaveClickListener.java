/*
 * Reads the trimmed room name and type from the dialog's two fields and stops with a toast if
 * either is empty. Otherwise it dismisses the dialog. Without a connection profile in App it shows
 * a toast and finishes the activity. With a profile it builds a ManageRoom and sends a create
 * request when no existing room was passed, or an update request for that room's id, passing the
 * stored phone number as the token. Both requests report to a RoomRefreshCallback bound to the
 * activity.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.models.ManageRoom;
import in.coral.met.models.RoomsResponse;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CaForwardingCallbackS;
import app.network.callbacks.CaResponseCallback;
import app.network.callbacks.MetApiService;

/**
 * Handles save clicks from the room dialog shown in {@link RoomManagementActivity}, creating a
 * new room or updating an existing one.
 */
public final class RoomSaveClickListener implements View.OnClickListener {

    private final RoomManagementActivity activity;
    private final TextInputEditText nameInput;
    private final TextInputEditText typeInput;
    private final AlertDialog dialog;
    private final RoomsResponse.RoomData roomData;

    public RoomSaveClickListener(RoomManagementActivity activity,
            TextInputEditText nameInput,
            TextInputEditText typeInput,
            AlertDialog dialog,
            RoomsResponse.RoomData roomData) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.typeInput = typeInput;
        this.dialog = dialog;
        this.roomData = roomData;
    }

    @Override
    public void onClick(View view) {
        String name = androidx.activity.AppHelpers.getTrimmedText(nameInput);
        String type = androidx.activity.AppHelpers.getTrimmedText(typeInput);
        // Name is checked before type, so with both empty only the name toast appears; the dialog
        // stays open on either failure.
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Enter room name");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Enter room type");
            return;
        }
        // Dismissal happens only after both fields pass validation.
        dialog.dismiss();
        if (App.connectionProfile == null) {
            DialogUtils.showToast(Toast.LENGTH_LONG, "Please create profile");
            // No room is sent in this case; the activity closes right after the toast.
            activity.finish();
        } else {
            ManageRoom room = new ManageRoom();
            room.roomName = name;
            room.roomType = type;
            // A null roomData selects the create path; a non-null one selects the update path.
            if (roomData == null) {
                // no existing room: create a new one for the current profile
                room.uidNo = App.connectionProfile.uidNo;
                String token = App.getPrefManager().getPhoneNumber();
                RoomRefreshCallback callback = new RoomRefreshCallback(activity);
                // The create response is wrapped in CaForwardingCallbackS, while the update below
                // uses CaResponseCallback; both end in the same kind of RoomRefreshCallback.
                ApiClientProvider.getClient().b(MetApiService.class).createRoom(token, room)
                        .enqueue(new CaForwardingCallbackS(callback));
            } else {
                String token = App.getPrefManager().getPhoneNumber();
                // The existing room's _id picks the record to update; on this path only name and
                // type are set on the request body, not uidNo.
                String roomId = roomData._id;
                RoomRefreshCallback callback = new RoomRefreshCallback(activity);
                ApiClientProvider.getClient().b(MetApiService.class).updateRoom(token, room, roomId)
                        .enqueue(new CaResponseCallback(callback));
            }
        }
    }
}
