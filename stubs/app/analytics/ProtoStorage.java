/** Stand-in for the in-app-messaging proto file storage (invented name app.analytics.ProtoStorage): names the cache file. */
package app.analytics;

public class ProtoStorage {
    public final CacheFileConfig cacheFile;

    public ProtoStorage(CacheFileConfig cacheFile) {
        this.cacheFile = cacheFile;
    }
}
