/*
 * Dialog button listener that dismisses whichever dialog sent the click, whatever button was
 * pressed.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissListener implements android.content.DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
