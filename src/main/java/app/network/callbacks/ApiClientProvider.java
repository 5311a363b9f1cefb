/*
 * Builds and caches the service clients used for network calls, keeping each one in its own static
 * field. Each accessor builds its client on its first call and returns the same instance on every
 * later call. Every accessor gives a builder a base URL and adds two factories: a ph.k_2 instance
 * first, then oh.a_2.c(). Some accessors also attach an HTTP client with the App disk cache, their
 * own durations and interceptors. The fields are public, and MeterReadingService fills
 * mlServeClient and mlApiClient itself.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.App;
import app.util.AppUtils;
import util.ContextInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ApiClientProvider {

    /**
     * Each client field stays null until its accessor first runs. Setting one back to null makes
     * the next accessor call build a new client.
     */
    public static nh.b0_2 vhmlClient = null;
    public static nh.b0_2 receiverClient = null;
    public static nh.b0_2 mrClient = null;
    public static nh.b0_2 cycClient = null;
    public static nh.b0_2 cycDataClient = null;
    public static nh.b0_2 smrConfigClient = null;
    public static nh.b0_2 mlServeClient = null;
    public static nh.b0_2 mlApiClient = null;
    public static nh.b0_2 fallbackClient = null;
    public static nh.b0_2 client = null;
    public static nh.b0_2 defaultClient = null;

    /**
     * Default base URLs for smrConfigClient and cycDataClient. A non-null url on the first
     * accessor call replaces the default, and that value is kept from then on.
     */
    public static String smrConfigUrl = "https://assets.example/config/";
    public static String cycDataUrl = "https://assets.example/";

    /**
     * A single interceptor instance, added to the HTTP clients of receiverClient, cycClient and
     * getClient.
     */
    public static final dh.a_2 loggingInterceptor = new dh.a_2();

    /**
     * No HTTP client is set on this builder, so the App disk cache and the shared interceptor are
     * not part of this client.
     */
    public static nh.b0_2 vhmlClient() {
        if (vhmlClient == null) {
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a(" https://classifier.example/");
            ph.k_2 converterFactory = new ph.k_2();
            // builder.d is the factory list. Every accessor adds the ph.k_2 instance before
            // oh.a_2.c(), in the same order.
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            vhmlClient = builder.b();
        }
        return vhmlClient;
    }

    public static nh.b0_2 receiverClient() {
        if (receiverClient == null) {
            qg.w_2.a_2 httpClient = new qg.w_2.a_2();
            TimeUnit unit = TimeUnit.MINUTES;
            // All three durations are 8 minutes, against 1 minute, 30 seconds and 15 seconds in
            // cycClient.
            httpClient.a(8L, unit);
            httpClient.b(8L, unit);
            httpClient.c(8L, unit);
            httpClient.c.add(loggingInterceptor);
            qg.w_2 client = new qg.w_2(httpClient);

            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://upload.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            builder.b = client;
            receiverClient = builder.b();
        }
        return receiverClient;
    }

    public static nh.b0_2 cycClient() {
        if (cycClient == null) {
            qg.w_2.a_2 httpClient = new qg.w_2.a_2();
            // The App disk cache is set, and the durations 1 minute, 30 seconds and 15 seconds go
            // to a, b and c in that order.
            httpClient.k = App.getDiskCache();
            httpClient.a(1L, TimeUnit.MINUTES);
            TimeUnit unit = TimeUnit.SECONDS;
            httpClient.b(30L, unit);
            httpClient.c(15L, unit);

            ArrayList interceptors = httpClient.c;
            interceptors.add(loggingInterceptor);

            // Runs for each request of this client. It rebuilds the request with the auth and
            // authid headers and, for some GET requests, replaces Cache-Control.
            qg.t_2 headerInterceptor = new qg.t_2() {
                @Override
                public qg.d0_2 a(vg.f_2 chain) throws IOException {
                    // The phone number falls back to the ext_phone_number preference and then to
                    // an empty string, so authid never gets a null value.
                    String info = App.getPrefManager().getPhoneNumber();
                    if (info == null) {
                        info = App.getPrefManager().prefs.getString("ext_phone_number", null);
                    }
                    if (info == null) {
                        info = "";
                    }

                    qg.y_2 originalRequest = chain.f;
                    qg.y_2.a_2 requestBuilder = new qg.y_2.a_2(originalRequest);
                    // The headers go on a builder made from the chain's request, and the request
                    // built from it is the one passed on to chain.b.
                    requestBuilder.a("auth", AppUtils.getUserKey());
                    requestBuilder.a("authid", info);

                    qg.y_2 requestWithHeaders = requestBuilder.b();
                    Log.d("HeaderDataInfo", "info: " + info);

                    // GET requests get a short Cache-Control lifetime unless their cache control flag is set
                    if (requestWithHeaders.c.equals("GET") && !requestWithHeaders.a().a) {
                        qg.y_2.a_2 cacheBuilder = new qg.y_2.a_2(requestWithHeaders);
                        // max-age=5 lets a cached GET answer be used for 5 seconds, and
                        // max-stale=300 (60 * 5) accepts it for up to 5 more minutes after it goes
                        // stale.
                        cacheBuilder.c("Cache-Control", "public, max-age=5, max-stale=" + (60 * 5));
                        requestWithHeaders = cacheBuilder.b();
                    }
                    return chain.b(requestWithHeaders);
                }
            };

            interceptors.add(headerInterceptor);
            interceptors.add(new ContextInterceptor(App.appContext));
            qg.w_2 client = new qg.w_2(httpClient);

            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://portal.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            builder.b = client;
            cycClient = builder.b();
        }
        return cycClient;
    }

    /**
     * Same disk cache and 1-minute first duration as cycClient, but 120 and 60 seconds for the
     * other two durations, and no interceptors.
     */
    public static nh.b0_2 mrClient() {
        if (mrClient == null) {
            qg.w_2.a_2 httpClient = new qg.w_2.a_2();
            httpClient.k = App.getDiskCache();
            httpClient.a(1L, TimeUnit.MINUTES);
            TimeUnit unit = TimeUnit.SECONDS;
            httpClient.b(120L, unit);
            httpClient.c(60L, unit);
            qg.w_2 client = new qg.w_2(httpClient);

            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://reading.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            builder.b = client;
            mrClient = builder.b();
        }
        return mrClient;
    }

    /**
     * The url argument matters only on the first call. Once cycDataClient exists, it is returned
     * for any url, and cycDataUrl keeps its first value. If null is passed first, the default URL
     * is used.
     */
    public static nh.b0_2 cycDataClient(String url) {
        if (cycDataClient == null) {
            if (url != null) {
                cycDataUrl = url;
            }
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a(cycDataUrl);
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            cycDataClient = builder.b();
        }
        return cycDataClient;
    }

    /**
     * Works like cycDataClient with its own field and URL. The first non-null url is kept, and
     * later ones are ignored once the client exists.
     */
    public static nh.b0_2 smrConfigClient(String url) {
        if (smrConfigClient == null) {
            if (url != null) {
                smrConfigUrl = url;
            }
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a(smrConfigUrl);
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            smrConfigClient = builder.b();
        }
        return smrConfigClient;
    }

    /**
     * The portal client under its second name: the same client as cycClient(), with the auth
     * headers and the disk cache.
     */
    public static nh.b0_2 cycClient2() {
        // Returns the cached cycClient instance itself, so both names share one client that is
        // built once.
        return cycClient();
    }

    /**
     * The portal client for the smart-home calls: disk cache, the logging interceptor and the
     * mrClient timeouts, but no auth headers.
     */
    public static nh.b0_2 getClient() {
        if (client == null) {
            qg.w_2.a_2 httpClient = new qg.w_2.a_2();
            httpClient.k = App.getDiskCache();
            httpClient.a(1L, TimeUnit.MINUTES);
            TimeUnit unit = TimeUnit.SECONDS;
            httpClient.b(120L, unit);
            httpClient.c(60L, unit);
            httpClient.c.add(loggingInterceptor);
            qg.w_2 okClient = new qg.w_2(httpClient);

            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://portal.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            builder.b = okClient;
            client = builder.b();
        }
        return client;
    }

    /**
     * The portal client with OkHttp's defaults (no cache, no interceptors), used for appliance
     * sync and saves.
     */
    public static nh.b0_2 defaultClient() {
        if (defaultClient == null) {
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://portal.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            defaultClient = builder.b();
        }
        return defaultClient;
    }
}
