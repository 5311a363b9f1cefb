/** Stand-in for the in-app-messaging test-device helper (invented name app.analytics.StateSelectedListener). */
package app.analytics;

import android.content.SharedPreferences;

public class StateSelectedListener {
    public boolean testDeviceSet;
    public boolean freshInstall;
    public int launchCount;
    /** Where the two flags are stored. */
    public final Prefs prefs;

    public StateSelectedListener(SharedPreferences preferences) {
        this.prefs = new Prefs(preferences);
        this.freshInstall = preferences.getBoolean("fresh_install", true);
        this.testDeviceSet = preferences.getBoolean("test_device", false);
    }

    /** Boolean flags in shared preferences. */
    public static class Prefs {
        private final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void putFlag(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
