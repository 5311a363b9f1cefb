package logging;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log lines and a text check.
 */
public final class LogHelper {

    public static final String TAG = "FIAM.Headless";

    private LogHelper() {
    }

    /** Info line. */
    public static void info(String message) {
        Log.i(TAG, message);
    }

    /** True when the text is non-null and not empty. */
    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }
}
