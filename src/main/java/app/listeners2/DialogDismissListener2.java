/*
 * Closes the dialog on any button press; the button index i does not change the outcome.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
