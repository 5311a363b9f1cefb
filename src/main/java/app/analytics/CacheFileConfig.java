/*
 * Pairs an application context with the file name that cache readers and writers open through it.
 */
package app.analytics;

import android.app.Application;

public final class CacheFileConfig {
    public final String fileName;
    public final Application context;
    public CacheFileConfig(Application context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
