/** Stand-in for the in-app-messaging cache write (invented name app.analytics.CacheWriter): writes a message to the cache file. */
package app.analytics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class CacheWriter implements Callable<Object> {
    public final int kind;
    public final CacheFileConfig cacheFile;
    public final Object message;

    public CacheWriter(int kind, CacheFileConfig cacheFile, Object message) {
        this.kind = kind;
        this.cacheFile = cacheFile;
        this.message = message;
    }

    /** Writes the message bytes (protobuf message stand-ins only) and returns the message. */
    @Override
    public Object call() throws IOException {
        if (message instanceof com.google.protobuf.a_2) {
            synchronized (cacheFile) {
                try (FileOutputStream out = cacheFile.context.openFileOutput(cacheFile.fileName, 0)) {
                    out.write(((com.google.protobuf.a_2) message).toByteArray());
                }
            }
        }
        return message;
    }
}
