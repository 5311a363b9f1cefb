/** Stand-in for the in-app-messaging config cache (invented name app.analytics.ConfigCache). */
package app.analytics;

public class ConfigCache {
    /** Config used when nothing is cached. */
    public static final ConfigProvider defaultConfig = new ConfigProvider();
    /** Cached config, if any. */
    public xe.h_2<ConfigProvider> cachedConfig;
}
