/*
 * Dialog button listener that only dismisses the dialog it belongs to.
 */
package in.coral.met.adapters;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
