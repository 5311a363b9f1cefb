/*
 * Dialog button handler that dismisses the dialog that was clicked, whichever button was pressed.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
