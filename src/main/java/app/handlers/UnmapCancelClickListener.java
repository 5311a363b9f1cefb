package app.handlers;

import android.content.DialogInterface;

/**
 * Cancel button of the unmap dialog: closes the dialog, the mapping stays.
 */
public final class UnmapCancelClickListener implements DialogInterface.OnClickListener {

    public UnmapCancelClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
