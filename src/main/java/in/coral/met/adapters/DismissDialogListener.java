/*
 * Dialog button handler that only dismisses the dialog, whatever button was pressed.
 */
package in.coral.met.adapters;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
