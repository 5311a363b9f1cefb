/** Stand-in for the payment SDK's integration self-check (obfuscated name com.razorpay.p0_2): collects check results and writes them to the log. */
package com.razorpay;

import android.app.Activity;
import android.util.Log;
import java.util.ArrayList;

public final class p0_2 {
    private static final String TAG = "RAZORPAY_SDK";
    /** Whether the version check was started. */
    public static boolean b;
    /** Check titles. */
    public static final ArrayList<String> c = new ArrayList<>();
    /** Check messages, one per title. */
    public static final ArrayList<String> d = new ArrayList<>();
    /** Whether each check passed. */
    public static final ArrayList<Boolean> e = new ArrayList<>();

    /** A check result was added: the results are written to the log. */
    public static void a(Activity activity) {
        e();
    }

    /** Starts the version check with the given query; this stand-in sends no request. */
    public static void b(Activity activity, String query) {
    }

    /** The version-check query; whether to include the full report. */
    public static String d(boolean full) {
        return "full=" + full;
    }

    /** Writes every collected check to the log. */
    public static void e() {
        for (int i = 0; i < c.size(); i++) {
            Log.d(TAG, c.get(i) + ": " + (i < d.size() ? d.get(i) : "") + (i < e.size() && e.get(i) ? " [ok]" : " [check]"));
        }
    }
}
