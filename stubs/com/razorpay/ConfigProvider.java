/** Stand-in for the payment SDK's config provider (invented name com.razorpay.ConfigProvider): the built-in defaults. */
package com.razorpay;

public final class ConfigProvider {
    private static final TimeoutConfig CONFIG = new TimeoutConfig();

    public static TimeoutConfig getInstance() {
        return CONFIG;
    }

    public static TimeoutConfig getConfig() {
        return CONFIG;
    }
}
