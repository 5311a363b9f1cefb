/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
