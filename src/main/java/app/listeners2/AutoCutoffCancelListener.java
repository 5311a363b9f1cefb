package app.listeners2;

import android.content.DialogInterface;

/**
 * Cancel button of the AUTO_CUTOFF removal dialog: closes the dialog, nothing is removed.
 */
public final class AutoCutoffCancelListener implements DialogInterface.OnClickListener {

    public AutoCutoffCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
