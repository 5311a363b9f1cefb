package app.listeners2;

import android.content.DialogInterface;

/**
 * Cancel button of the AUTO-CUT confirmation: closes the dialog, nothing is sent.
 */
public final class AutoCutCancelListener implements DialogInterface.OnClickListener {

    public AutoCutCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
