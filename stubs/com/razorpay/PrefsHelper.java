/** Stand-in for the payment SDK's preference helper (invented name com.razorpay.PrefsHelper). */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    private static final String FILE = "rzp_preferences";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Activity activity) {
        return getPreferences(activity).edit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /** Stores the value; null removes it. */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** Stores the value under the key, prefixed with the scope when one is given. */
    public static void storeValue(Activity activity, String key, String value, String scope) {
        putString(activity, scope == null ? key : scope + "_" + key, value);
    }

    /** Stores the value under the key, prefixed with the scope when one is given. */
    public static void saveString(Context context, String key, String value, String scope) {
        putString(context, scope == null ? key : scope + "_" + key, value);
    }
}
