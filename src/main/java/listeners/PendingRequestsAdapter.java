package listeners;

import android.content.DialogInterface;

/**
 * Cancel button of the settings sheet's remove dialog: closes the dialog, nothing is removed.
 */
public final class PendingRequestsAdapter implements DialogInterface.OnClickListener {

    public PendingRequestsAdapter() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
