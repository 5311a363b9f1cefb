/** Stand-in for the caller-id sign-in SDK's utilities (com.obromex.android.sdk.SdkUtils). */
package com.obromex.android.sdk;

import android.content.Context;

public final class SdkUtils {
    /** Whether the caller-id app is installed; the stand-in never finds it. */
    public static boolean isAppAvailable(Context context) {
        return false;
    }
}
