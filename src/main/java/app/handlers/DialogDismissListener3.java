/*
 * A click on any button, whatever its index, dismisses that dialog.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
    }
}
