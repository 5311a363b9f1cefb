/*
 * Holds the campaign cache file, context and clock, plus a mutable remoteConfig that
 * CallbackHandler's kind 0 failure branch resets to null.
 */
package app.analytics;

import android.app.Application;

public final class InAppState {
    public final CacheFileConfig cacheFile;
    public final la.a_2 clock;
    public gb.e_2 remoteConfig;
    public final Application context;

    public InAppState(CacheFileConfig cacheFile, Application context, la.a_2 clock) {
        this.cacheFile = cacheFile;
        this.context = context;
        this.clock = clock;
    }
}
