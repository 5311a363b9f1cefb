/*
 * Holds one AndroidX AlertDialog, fixed at construction, and dismisses it on every click of
 * whichever view registers this listener.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Click handler that dismisses the alert. */
public final class AlertDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
