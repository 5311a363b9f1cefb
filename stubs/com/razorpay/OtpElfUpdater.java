/** Stand-in for the payment SDK's OTP-helper updater (invented name com.razorpay.OtpElfUpdater). */
package com.razorpay;

import android.content.Context;

public class OtpElfUpdater {
    public final Context context;

    public OtpElfUpdater(Context context) {
        this.context = context;
    }
}
