/*
 * Each click just dismisses the dialog; which button was pressed makes no difference.
 */
package in.coral.met.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListenerC implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
