/** Stand-in for the payment SDK's analytics config (invented name com.razorpay.AnalyticsConfig). */
package com.razorpay;

public final class AnalyticsConfig {
    private static final AnalyticsConfig INSTANCE = new AnalyticsConfig();
    /** Analytics key; none in the stand-in. */
    public String key;

    public static AnalyticsConfig getInstance() {
        return INSTANCE;
    }
}
