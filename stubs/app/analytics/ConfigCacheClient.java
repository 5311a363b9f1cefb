/** Stand-in for the in-app-messaging config cache client (invented name app.analytics.ConfigCacheClient). */
package app.analytics;

public class ConfigCacheClient {
    /** Config used when nothing is cached. */
    public static final ConfigProvider DEFAULT_CONFIG = new ConfigProvider();
    /** Cached config, if any. */
    public xe.h_2<ConfigProvider> result;
    /** Time source of the rate limits. */
    public la.a_2 clock = System::currentTimeMillis;
    /** File the config is cached in. */
    public final CacheFileConfig cacheFile;

    public ConfigCacheClient(CacheFileConfig cacheFile) {
        this.cacheFile = cacheFile;
    }
}
