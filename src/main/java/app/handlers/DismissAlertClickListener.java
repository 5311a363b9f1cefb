/*
 * Holds a framework android.app.AlertDialog, set at construction, and dismisses it on each click
 * of the view using this listener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

/** Click handler that dismisses the alert. */
public final class DismissAlertClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
