/** Stand-in for the Flurry SDK logger (obfuscated name n8.b_2): writes to android.util.Log. */
package n8;

import android.util.Log;

public class b_2 {
    private static final String TAG = "FlurryStandIn";
    /** Shared logger instance. */
    public static b_2 a = new b_2();
    /** Whether logging is enabled; set by the caller. */
    public static boolean r = true;
    /** Log level threshold; set by the caller. */
    public static int s = 5;

    /** Logs a message at the given android.util.Log priority. */
    public static void h(int level, String message) {
        if (r && message != null) {
            Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), TAG, message);
        }
    }

    /** Logs a debug message. */
    public void k(String message) {
        h(Log.DEBUG, message);
    }

    /** Logs a debug message with an optional throwable. */
    public void r(String message, Throwable t) {
        if (r) {
            Log.d(TAG, String.valueOf(message), t);
        }
    }
}
