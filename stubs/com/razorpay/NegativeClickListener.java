/** Stand-in for the payment SDK's dialog negative-button handler (invented name com.razorpay.NegativeClickListener). */
package com.razorpay;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {
    private final DialogClickListener listener;

    public NegativeClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onNegativeClick();
    }
}
