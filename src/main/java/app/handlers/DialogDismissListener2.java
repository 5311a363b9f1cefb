/*
 * Dismisses the dialog it belongs to, whichever of its buttons was pressed.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
