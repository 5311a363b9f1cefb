/*
 * Reports a click on any dialog button to the host as onDialogButtonClicked with an empty string,
 * whichever button was pressed.
 */
package com.razorpay;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final CheckoutHost host;

    public DialogCancelListener(CheckoutHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.onDialogButtonClicked("");
    }
}
