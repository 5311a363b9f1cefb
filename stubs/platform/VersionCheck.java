/** Stand-in for a platform version helper (invented name platform.VersionCheck). */
package platform;

import android.os.Build;

/**
 * Android version checks.
 */
public final class VersionCheck {

    private VersionCheck() {
    }

    /** True on Android 8.0 (API 26) and later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
