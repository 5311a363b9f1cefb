/*
 * Opens a room-creation dialog over the room selection bottom sheet on each click. Every click
 * inflates a fresh dialog layout. It then wires the close icon to a listener that dismisses the
 * dialog, and the save button to a listener that gets the sheet, both text inputs and the dialog.
 * Last, it shows the dialog.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import in.coral.met.fragment.RoomSelectionBottomSheet;

public final class AddRoomClickListener implements View.OnClickListener {

    public final RoomSelectionBottomSheet sheet;

    public AddRoomClickListener(RoomSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(sheet.getActivity());
        View dialogView = sheet.getLayoutInflater().inflate(R.layout.alert_create_room, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.imgClose);
        TextInputEditText nameInput = (TextInputEditText) dialogView.findViewById(R.id.inpRoomName);
        TextInputEditText typeInput = (TextInputEditText) dialogView.findViewById(R.id.inpRoomType);
        Button saveButton = (Button) dialogView.findViewById(R.id.btnSave);
        closeButton.setOnClickListener(new DismissDialogClickListener(dialog));
        // The save listener receives this same dialog instance, so it can close the form once both
        // fields pass its checks.
        saveButton.setOnClickListener(new SaveRoomClickListener(sheet, nameInput, typeInput, dialog));
        dialog.show();
    }
}
