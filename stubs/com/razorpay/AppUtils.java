/** Stand-in for the payment SDK's helpers (invented name com.razorpay.AppUtils): hands on to JsonUtils. */
package com.razorpay;

import android.content.Context;

public final class AppUtils {
    public static String getJsonValue(String json, String key) throws org.json.JSONException {
        return JsonUtils.extractJsonValue(json, key);
    }

    public static String getStoredValue(Context context, String key) {
        return JsonUtils.getStoredValue(context, key);
    }
}
