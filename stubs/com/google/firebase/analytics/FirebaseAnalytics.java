/** Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served): logs nothing, keeps nothing. */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    /** Measurement client (obfuscated field name). */
    public final Collector a = new Collector();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Stand-in for the measurement client. */
    public static final class Collector {
        /** Whether collection was switched on; nothing is collected either way. */
        public boolean enabled;

        /** setAnalyticsCollectionEnabled (obfuscated name). */
        public void zzL(boolean enabled) {
            this.enabled = enabled;
        }

        /** logEvent (obfuscated name): nothing is logged or kept. */
        public void zzy(String name, android.os.Bundle params) {
        }
    }
}
