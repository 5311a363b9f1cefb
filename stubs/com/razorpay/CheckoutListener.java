/** Stand-in for the payment SDK's server-response listener (invented name com.razorpay.CheckoutListener). */
package com.razorpay;

public interface CheckoutListener {
    /** A server response arrived. */
    default void onResponse(ServerResponse response) {
    }

    /** The OTP-helper version check returned. */
    default void checkOtpElfVersion(ServerResponse response) {
    }
}
