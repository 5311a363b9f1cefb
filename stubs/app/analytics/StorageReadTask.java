/** Stand-in for the in-app-messaging storage read (invented name app.analytics.StorageReadTask): reads the cached message. */
package app.analytics;

import java.util.concurrent.Callable;

public class StorageReadTask implements Callable<Object> {
    private final ProtoStorage storage;
    private final com.google.protobuf.v0_2<?> parser;

    public StorageReadTask(ProtoStorage storage, com.google.protobuf.v0_2<?> parser) {
        this.storage = storage;
        this.parser = parser;
    }

    /** The cached message, or null when there is none. */
    @Override
    public Object call() throws java.io.IOException {
        return new CacheReader(storage.cacheFile, parser).call();
    }
}
