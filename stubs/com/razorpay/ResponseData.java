/** Stand-in for the payment SDK's result details (invented name com.razorpay.ResponseData). */
package com.razorpay;

public class ResponseData {
    public String data;
}
