/*
 * Binds WebViewActivity's loading indicator and WebView by id under source. A missing id or wrong
 * view type makes the constructor throw, and unbind clears nothing.
 */
package in.coral.met;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.loadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator,
        "field 'loadingIndicator'", RelativeLayout.class);
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

    @Override
    public void unbind() {
    }
}
