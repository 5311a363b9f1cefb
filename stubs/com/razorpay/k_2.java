/** Stand-in for the payment SDK's web view set-up (obfuscated name com.razorpay.k_2). */
package com.razorpay;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class k_2 {
    /** Configures the checkout web view for script pages. */
    public static void v(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
