/*
 * Checks the room dialog's two fields and, when both are filled, creates the room on the server
 * for the current connection. The name is checked before the type, and each empty field gives its
 * own toast while the dialog stays open. Once both pass, the dialog closes whatever happens next.
 * If no profile exists the sheet closes too; otherwise the request carries uidNo and the phone
 * number, and its reply goes to a RoomCreatedCallback holding the sheet.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.AppHelpers;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.ManageRoom;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CaResponseCallback;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;

public final class SaveRoomClickListener implements View.OnClickListener {

    public final RoomSelectionBottomSheet sheet;
    public final TextInputEditText nameInput;
    public final TextInputEditText typeInput;
    public final AlertDialog dialog;

    public SaveRoomClickListener(RoomSelectionBottomSheet sheet,
            TextInputEditText nameInput,
            TextInputEditText typeInput,
            AlertDialog dialog) {
        this.sheet = sheet;
        this.nameInput = nameInput;
        this.typeInput = typeInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = AppHelpers.getTrimmedText(nameInput);
        String type = AppHelpers.getTrimmedText(typeInput);
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showToast(0, "Enter room name");
        } else if (TextUtils.isEmpty(type)) {
            DialogUtils.showToast(0, "Enter room type");
        } else {
            // Dismissed before the profile check, so even the no-profile path closes the form.
            dialog.dismiss();
            if (App.connectionProfile == null) {
                DialogUtils.showToast(1, "Please create profile");
                sheet.dismiss();
            } else {
                ManageRoom room = new ManageRoom();
                room.roomName = name;
                room.roomType = type;
                room.uidNo = App.connectionProfile.uidNo;
                String token = App.getPrefManager().getPhoneNumber();
                RoomCreatedCallback callback = new RoomCreatedCallback(sheet);
                ApiClientProvider.getClient().b(MetApiService.class).createRoom(token, room)
                        .enqueue(new CaResponseCallback(callback));
            }
        }
    }
}
