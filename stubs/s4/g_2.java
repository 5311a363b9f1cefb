/** Stand-in for MPAndroidChart's Utils (obfuscated name s4.g_2): c converts dp to pixels. */
package s4;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {
    }

    /** dp in pixels at the system display density. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
