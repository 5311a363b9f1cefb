/** Stand-in for the in-app-messaging Logging helper (obfuscated name uf.e_2): debug/info/warning lines to logcat; C() wraps a primitive class like Gson's Primitives.wrap. */
package uf;

import android.util.Log;

import com.google.gson.internal.Primitives;

/**
 * Static log helpers under one tag.
 */
public final class e_2 {

    public static final String TAG = "FIAM.Headless";

    private e_2() {
    }

    /** Debug line. */
    public static void r(String message) {
        Log.d(TAG, message);
    }

    /** Info line. */
    public static void s(String message) {
        Log.i(TAG, message);
    }

    /** Warning line. */
    public static void t(String message) {
        Log.w(TAG, message);
    }

    /** The wrapper class for a primitive type (int.class gives Integer.class); other classes unchanged. */
    public static <T> Class<T> C(Class<T> type) {
        return Primitives.wrap(type);
    }
}
