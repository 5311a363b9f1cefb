/** Stand-in for com.razorpay.Checkout: answers unpaid, see n_2. */
package com.razorpay;

import android.app.Activity;
import org.json.JSONObject;

public class Checkout extends n_2 {
    public void open(Activity activity, JSONObject options) {
        b(activity, options);
    }
}
