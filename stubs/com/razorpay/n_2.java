/** Stand-in for the payment SDK's checkout (obfuscated name com.razorpay.n_2): answers unpaid; a checkout never succeeds, it reports cancellation through the activity's listener. */
package com.razorpay;

import android.app.Activity;
import android.webkit.WebView;
import org.json.JSONObject;

public class n_2 {
    /** Code reported when the payment did not complete. */
    public static final int PAYMENT_CANCELED = 0;
    /** Preloaded checkout page. */
    public static WebView l;
    /** Preload timestamps and flag, reset by the caller. */
    public static long m;
    public static long n;
    public static boolean o;
    /** API key. */
    public String a;
    /** Logo resource id. */
    public int e;

    /** Opens the checkout: there is no payment service, so it reports cancellation at once. */
    public void b(Activity activity, JSONObject options) {
        activity.runOnUiThread(() -> {
            if (activity instanceof u0_2) {
                ((u0_2) activity).z();
            }
            if (activity instanceof t0_2) {
                ((t0_2) activity).d(PAYMENT_CANCELED, "Payment cancelled: no payment service");
            }
        });
    }
}
