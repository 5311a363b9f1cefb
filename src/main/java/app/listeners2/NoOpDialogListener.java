/*
 * Dialog button handler with an empty body, so clicks run no code of their own.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
