/** Stand-in for the payment SDK's PaymentResultWithDataListener (obfuscated name com.razorpay.u0_2). */
package com.razorpay;

public interface u0_2 {
    /** Payment succeeded. */
    void i(String paymentId, s0_2 data);

    /** Payment failed or was cancelled. */
    void z();
}
