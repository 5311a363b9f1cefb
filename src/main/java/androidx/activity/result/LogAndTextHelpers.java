package androidx.activity.result;

import android.util.Log;
import android.widget.TextView;

/** The app's small logging and text helpers under the name its callers use. */
public final class LogAndTextHelpers {
    private LogAndTextHelpers() {
    }

    /** Logs prefix followed by value under tag at debug level. */
    public static int logDebug(String prefix, int value, String tag) {
        return Log.d(tag, prefix + value);
    }

    /** Appends value and suffix to sb and shows the whole text in textView. */
    public static void appendAndShow(StringBuilder sb, String value, String suffix, TextView textView) {
        sb.append(value);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * The number of a Firebase Auth error code, as the sign-in error mapping uses it: 36 is a
     * cancelled web sign-in. Codes it does not know throw IllegalArgumentException.
     */
    public static int authErrorNumber(String errorCode) {
        if ("ERROR_WEB_CONTEXT_CANCELED".equals(errorCode)) {
            return 36;
        }
        throw new IllegalArgumentException("Unknown error code: " + errorCode);
    }

    /** The state code as text, for error messages. */
    public static String stateText(int state) {
        return String.valueOf(state);
    }
}
