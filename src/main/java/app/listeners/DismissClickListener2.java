package app.listeners;

import android.content.DialogInterface;

/**
 * Handles click for dismiss confirmation dialog.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Only closes the dialog; the button pressed is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
