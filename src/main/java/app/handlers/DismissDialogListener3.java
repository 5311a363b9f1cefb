/*
 * A click listener that dismisses the given AndroidX AppCompat AlertDialog on any click.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener3 implements View.OnClickListener {
  public final AlertDialog dialog;


  public DismissDialogListener3(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {dialog.dismiss();}

}
