/** Stand-in for the payment SDK's HTTP result (obfuscated name com.razorpay.c1_2): a is the status code. */
package com.razorpay;

public class c1_2 {
    /** HTTP status code. */
    public int a;
    /** Response body, or null. */
    public String b;

    public c1_2(int code, String body) {
        a = code;
        b = body;
    }
}
