package androidx.core.view;

import android.webkit.WebResourceError;

/** The app's web error helper (API 23+). */
public final class WebErrorHelper {
    private WebErrorHelper() {
    }

    /** The error's description. */
    public static CharSequence getDescription(WebResourceError error) {
        return error.getDescription();
    }
}
