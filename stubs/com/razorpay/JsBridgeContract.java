/** Stand-in for the payment SDK's JavaScript bridge contract (invented name com.razorpay.JsBridgeContract). */
package com.razorpay;

public interface JsBridgeContract {
}
