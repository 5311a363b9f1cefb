/*
 * Dismisses the AlertDialog passed to the constructor whenever the view this listener is set on
 * gets clicked.
 */
package in.coral.met;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
  private final AlertDialog dialog;

  public DismissDialogClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
