/** Stand-in for Play Core's logger (obfuscated name d8.g_2): messages prefixed with a tag. */
package d8;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class g_2 {
    /** Tag put before each message. */
    public final String a;

    public g_2(String tag) {
        this.a = tag;
    }

    /** Logs an info message. */
    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    /** "tag : message", the message formatted with args when it has any. */
    public static String b(String tag, String format, Object[] args) {
        String message = format;
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format;
            }
        }
        return tag + " : " + message;
    }
}
