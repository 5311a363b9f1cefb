/*
 * Dismisses the framework AlertDialog passed at construction each time the view it is attached to
 * is clicked.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertClickListenerB implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissAlertClickListenerB(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
