/** Stand-in for okhttp3.Cache (obfuscated name qg.c_2). */
package qg;

import java.io.File;

/** Stand-in for okhttp3.Cache (obfuscated name qg.c_2): an HTTP disk cache in a directory. */
public final class c_2 {

    /** The real cache. */
    public final okhttp3.Cache cache;

    public c_2(File directory, int maxSize) {
        this.cache = new okhttp3.Cache(directory, maxSize);
    }
}
