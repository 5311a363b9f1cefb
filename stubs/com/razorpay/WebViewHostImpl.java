/** Stand-in for the payment SDK's web view host (invented name com.razorpay.WebViewHostImpl): runs scripts in its web views. */
package com.razorpay;

import android.webkit.WebView;

public class WebViewHostImpl {
    private final WebView[] webViews;

    public WebViewHostImpl(WebView... webViews) {
        this.webViews = webViews;
    }

    /** Loads the javascript: URL in the web view at that index, if there is one. */
    public void runScript(int index, String script) {
        if (index >= 0 && index < webViews.length && webViews[index] != null) {
            webViews[index].loadUrl(script);
        }
    }
}
