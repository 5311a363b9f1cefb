/*
 * A `WebChromeClient` whose progress callback ignores every progress update.
 */
package com.razorpay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class SilentChromeClient extends WebChromeClient {
  @Override
  public final void onProgressChanged(WebView view, int newProgress) { }
}
