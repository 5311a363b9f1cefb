/** Stand-in for the payment SDK's PaymentResultListener (obfuscated name com.razorpay.t0_2). */
package com.razorpay;

public interface t0_2 {
    /** Payment failed or was cancelled. */
    void d(int code, String response);

    /** Payment succeeded. */
    void l();
}
