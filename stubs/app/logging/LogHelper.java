/** Stand-in for Firebase A/B testing's debug log (invented name app.logging.LogHelper). */
package app.logging;

import android.util.Log;

public final class LogHelper {
    private static final String TAG = "FirebaseABTesting";

    private LogHelper() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
