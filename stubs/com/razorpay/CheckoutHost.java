/** Stand-in for the payment SDK's checkout screen state (invented name com.razorpay.CheckoutHost). */
package com.razorpay;

import android.app.Activity;
import android.os.CountDownTimer;

public class CheckoutHost {
    public final Activity activity;
    public final Object webViewHost;
    public CountDownTimer primaryTimer;
    public CountDownTimer secondaryTimer;
    public boolean secondaryTimerActive;
    /** Last status text and dialog answer. */
    public String status;
    public String dialogAnswer;

    public CheckoutHost(Activity activity, Object webViewHost) {
        this.activity = activity;
        this.webViewHost = webViewHost;
    }

    public void updateStatus(String status) {
        this.status = status;
    }

    public void onDialogButtonClicked(String answer) {
        this.dialogAnswer = answer;
    }
}
