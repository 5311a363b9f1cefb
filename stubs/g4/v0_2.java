/** Stand-in for the Flurry SDK context holder (obfuscated name g4.v0_2). */
package g4;

import android.content.Context;

public final class v0_2 {
    /** Application context kept for the SDK. */
    public static Context b;
}
