/*
 * Any click, on whichever view, closes the AlertDialog given at construction.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
