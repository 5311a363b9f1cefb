/** Stand-in for the payment SDK's dialog positive-button handler (invented name com.razorpay.PositiveClickListener). */
package com.razorpay;

import android.content.DialogInterface;

public class PositiveClickListener implements DialogInterface.OnClickListener {
    private final DialogClickListener listener;

    public PositiveClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onPositiveClick();
    }
}
