/** Stand-in for datatransport's EventInternal (invented name transport.EventRecord): a payload with metadata. */
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only raw payload bytes and metadata, unlike datatransport's EventInternal, which also has
 * the transport name, event and uptime millis, and an encoded payload with its encoding.
 */
public class EventRecord {
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventRecord(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Builder toBuilder() {
        return new Builder(payload, metadata);
    }

    /** Builds an event record. */
    public static class Builder {
        private final byte[] payload;
        private final Map<String, String> metadata;

        public Builder(byte[] payload, Map<String, String> metadata) {
            this.payload = payload;
            this.metadata = new HashMap<>(metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(payload, metadata);
        }
    }
}
