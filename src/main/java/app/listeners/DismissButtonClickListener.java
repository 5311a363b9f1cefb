/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissButtonClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
