/*
 * Closes the dialog that delivered the click, whichever button was pressed.
 */
package in.coral.met.activity;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
