package in.coral.met;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.loadingIndicator = n2.a_2.b(source, R.id.loading_indicator,
        "field 'loadingIndicator'", RelativeLayout.class);
    target.webView = n2.a_2.b(source, R.id.webview, "field 'webView'", WebView.class);
  }
}
