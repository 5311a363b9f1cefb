/*
 * View click listener that dismisses one AlertDialog; TargetUnitsClickListener attaches it to the
 * close text of the target-units dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
