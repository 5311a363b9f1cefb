/** Stand-in for the payment SDK's checkout (obfuscated name com.razorpay.n_2): answers unpaid; a checkout reports cancellation through the activity's listener, unless a test's own call set the next one paid. */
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

    /** The payment id of the next checkout, which a test's own call (payNext) sets; else none. */
    private static String nextPayment;

    /** A test's own call: the next checkout is paid with this payment id. */
    public static void payNext(String paymentId) {
        nextPayment = paymentId;
    }

    /** Opens the checkout: there is no payment service, so it reports cancellation at once (or the payment a test set). */
    public void b(Activity activity, JSONObject options) {
        String paid = nextPayment;
        nextPayment = null;
        activity.runOnUiThread(() -> {
            if (paid != null && activity instanceof u0_2) {
                ((u0_2) activity).i(paid, new s0_2());
                return;
            }
            if (activity instanceof u0_2) {
                ((u0_2) activity).z();
            }
            if (activity instanceof t0_2) {
                ((t0_2) activity).d(PAYMENT_CANCELED, "Payment cancelled: no payment service");
            }
        });
    }
}
