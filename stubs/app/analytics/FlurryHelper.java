/** Stand-in for the Flurry availability helper (invented name app.analytics.FlurryHelper). */
package app.analytics;

public final class FlurryHelper {
    /** Whether the Flurry stand-in was initialised (App.onCreate sets it). */
    public static boolean isEnabled() {
        return com.flurry.sdk.a_2.o.get();
    }
}
