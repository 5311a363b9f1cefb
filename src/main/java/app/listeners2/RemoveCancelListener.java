package app.listeners2;

import android.content.DialogInterface;

/**
 * Cancel button of the remove-connection dialog: closes the dialog, nothing is removed.
 */
public final class RemoveCancelListener implements DialogInterface.OnClickListener {

    public RemoveCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
