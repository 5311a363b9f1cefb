/*
 * call() reads one cached protobuf message from an app-private file and returns it, which lets it
 * run as a Callable. It opens the configured file, parses it with the given parser and holds the
 * config object's monitor throughout.
 */
package app.analytics;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.v0_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CacheReader implements Callable {
    public final v0_2 parser;
    public final CacheFileConfig cacheFile;

    public CacheReader(CacheFileConfig cacheFile, v0_2 parser) {
        this.parser = parser;
        this.cacheFile = cacheFile;
    }
    @Override
    public Object call() throws IOException {
        com.google.protobuf.a_2 result = null;
        CacheFileConfig cacheFile = this.cacheFile;
        v0_2 parser = this.parser;
        // Locking on the shared config serialises this read with any other code that synchronises
        // on the same instance.
        synchronized(cacheFile) {
            try {
                try (FileInputStream cacheFileStream = cacheFile.context.openFileInput(cacheFile.fileName)) {
                    result = (com.google.protobuf.a_2) parser.b(cacheFileStream);
                }
            } catch (InvalidProtocolBufferException e) {
                uf.e_2.s("Recoverable exception while reading cache: " + e.getMessage());
            } catch (FileNotFoundException e) {
                uf.e_2.s("Recoverable exception while reading cache: " + e.getMessage());
            }
        }

        // The result is null when the file is absent or its bytes fail to parse. Other
        // IOExceptions propagate to the caller.
        return result;
    }
}
