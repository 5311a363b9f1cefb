/** Stand-in for the payment SDK's web chrome client (obfuscated name com.razorpay.f0_2): default behaviour. */
package com.razorpay;

import android.webkit.WebChromeClient;

public class f0_2 extends WebChromeClient {
}
