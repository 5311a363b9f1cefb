/*
 * Dismisses the dialog when any of its buttons is clicked, whichever button it is.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener4 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
