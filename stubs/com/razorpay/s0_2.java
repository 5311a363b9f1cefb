/** Stand-in for the payment SDK's PaymentData (obfuscated name com.razorpay.s0_2). */
package com.razorpay;

public class s0_2 {
    /** Raw response data. */
    public String b;
}
