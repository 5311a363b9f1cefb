/** Stand-in for the payment SDK's web view client (obfuscated name com.razorpay.m_2): default behaviour. */
package com.razorpay;

import android.webkit.WebViewClient;

public class m_2 extends WebViewClient {
}
