/** Stand-in for MPAndroidChart's ColorTemplate (obfuscated name s4.a_2): a is a palette of distinct slice colours. */
package s4;

import android.graphics.Color;

public final class a_2 {
    private a_2() {
    }

    public static final int[] a = {
        Color.rgb(33, 150, 243),
        Color.rgb(76, 175, 80),
        Color.rgb(255, 193, 7),
        Color.rgb(244, 67, 54),
        Color.rgb(156, 39, 176)
    };
}
