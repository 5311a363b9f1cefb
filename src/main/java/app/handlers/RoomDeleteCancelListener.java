package app.handlers;

import android.content.DialogInterface;

/**
 * Cancel button of the delete-room dialog: closes the dialog, the room stays.
 */
public final class RoomDeleteCancelListener implements DialogInterface.OnClickListener {

    public RoomDeleteCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
