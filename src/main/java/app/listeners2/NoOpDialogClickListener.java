/*
 * Dialog click listener whose onClick ignores both the dialog and the button it receives.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
