/*
 * Shows a page in a WebView, loading the URL extra from the launching Intent or a fixed default.
 * For a local tips page it runs JavaScript after load that sets a category and may hide one
 * element. For a configuration page (URL containing setdata.cmd) it shows a progress dialog,
 * records the SSID in a ConfigConstants and searches the rendered page for the text failed. The
 * activity is its own FindListener: a match closes the dialog and the screen at once, and no match
 * closes both after 5 s. Links starting with intent or whatsapp are handed to other apps.
 */
package in.coral.met;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.net.URISyntaxException;

import androidx.appcompat.app.AppCompatActivity;

import app.util.MeterConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.wifi.ConfigConstants;

public class WebViewActivity extends AppCompatActivity implements WebView.FindListener {
    public String url = "https://www.vendor.example";
    public String boardCode;
    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * category and ssid keep these defaults unless the Intent carries URL plus the matching extra.
     */
    public int category = 0;
    public String ssid = null;
    /**
     * Created only in onCreate when url contains setdata.cmd, otherwise null.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        loadingIndicator.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // TITLE, SSID, CATEGORY and BOARD_CODE are read only when URL is present; without URL all
        // of them are ignored and the default url loads.
        if (intent != null && intent.hasExtra("URL")) {
            url = intent.getStringExtra("URL");
            if (intent.hasExtra("TITLE")) {
                setTitle(intent.getStringExtra("TITLE"));
            }
            if (intent.hasExtra("SSID")) {
                ssid = intent.getStringExtra("SSID");
            }
            if (intent.hasExtra("CATEGORY")) {
                category = intent.getIntExtra("CATEGORY", 0);
            }
            if (intent.hasExtra("BOARD_CODE")) {
                boardCode = intent.getStringExtra("BOARD_CODE");
            }
            // The inline indicator is hidden because the modal dialog takes its place for this
            // URL.
            if (url.contains("setdata.cmd")) {
                loadingIndicator.setVisibility(View.GONE);
                progressDialog = new ProgressDialog(WebViewActivity.this);
                String message = "Smart WIFI Connecting.....";
                if (intent.hasExtra("TITLE"))
                    message = intent.getStringExtra("TITLE");
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // The parameter url shadows the field, so WebViewActivity.this.url, the page first
            // requested, decides the injection, not the page just finished.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingIndicator.setVisibility(View.GONE);
                if (WebViewActivity.this.url.startsWith("file")
                        && WebViewActivity.this.url.contains("tips.html")) {
                    // With category 3 this runs javascript:setCategory(3), which relies on the
                    // page defining setCategory.
                    webView.loadUrl("javascript:setCategory("+category+")");
                    // A null boardCode hides the doyouknow element; only the one code checked
                    // here, compared ignoring case, keeps it shown.
                    if (boardCode == null || !boardCode.equalsIgnoreCase("TSSPDCL")) {
                        webView.loadUrl("javascript:(function() { document.getElementById('doyouknow').style.display='none';})()");
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors from the legacy callback are ignored.
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                androidx.core.view.WebErrorHelper.getDescription(error);
                error.getDescription().toString();
                request.getUrl().toString();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // This is the same setdata.cmd check as in onCreate, so progressDialog is non-null
                // whenever a find result arrives.
                if (WebViewActivity.this.url.contains("setdata.cmd") && ssid != null) {
                    Context context = getApplicationContext();
                    ConfigConstants constants = new ConfigConstants(context);
                    constants.wifiSsid = ssid;
                    constants.wifiPassword = "";
                    // Look for a failure message on the configuration page
                    view.setFindListener(WebViewActivity.this);
                    // findAllAsync returns at once; counts arrive later through
                    // onFindResultReceived on this activity.
                    view.findAllAsync("failed");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("intent") || url.startsWith("whatsapp")) {
                    try {
                        Intent intent;
                        if (url.startsWith("intent")) {
                            // URI_INTENT_SCHEME parses the intent: form; clearing the component
                            // and selector and adding CATEGORY_BROWSABLE leaves the system to
                            // resolve a browsable activity from the action and data.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        }
                        // Returning true stops the WebView from loading the link itself.
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // After either exception, control falls to the super call, which returns
                        // false, so the WebView tries the URL itself.
                        a9.e_2.a().b(e);
                    } catch (URISyntaxException e) {
                        a9.e_2.a().b(e);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // Only the final count is acted on; interim callbacks made while counting are ignored.
        if (isDoneCounting) {
            if (numberOfMatches > 0) {
                progressDialog.dismiss();
                MeterConstants.syncInProgress = false;
                finish();
            } else {
                // With no match, after 5000 ms (5 s) the dialog closes, syncInProgress is set and
                // this screen closes (androidx.activity.SwitchTaskRunnable case 18).
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.SwitchTaskRunnable(this, 18), 5000);
            }
        }

    }
}
