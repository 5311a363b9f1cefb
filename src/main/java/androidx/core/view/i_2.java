package androidx.core.view;

import android.webkit.WebResourceError;

/** The app's web error helper (API 23+) under the name its callers use. */
public final class i_2 {
    private i_2() {
    }

    /** The error's description. */
    public static CharSequence m(WebResourceError error) {
        return error.getDescription();
    }
}
