/*
 * Click listener that only dismisses the AlertDialog it was built with, so a view can close that
 * dialog.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener2 implements android.view.View.OnClickListener
{
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog alertDialog)
    {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
