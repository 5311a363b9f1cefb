/*
 * Closes the dialog it is attached to for any button pressed, with no other action.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener4 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
