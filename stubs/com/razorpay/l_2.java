/** Stand-in for the payment SDK's HTTP result listener (obfuscated name com.razorpay.l_2). */
package com.razorpay;

public interface l_2 {
    /** The request finished; the response is null when none arrived. */
    void e(c1_2 response);
}
