/*
 * A stateless dialog button listener with an empty onClick, so a click gets only the dialog's own
 * default handling.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpDialogClickListener2
        implements DialogInterface.OnClickListener {

    public NoOpDialogClickListener2() {
        // no extra state required
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
