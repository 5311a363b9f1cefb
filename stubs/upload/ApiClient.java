/** Stand-in for the transport runtime's uploader (invented name upload.ApiClient): its event store of pending events per context. */
package upload;

import java.util.HashSet;
import java.util.Set;

/**
 * Uploads stored events; this stand-in keeps the store and sends nothing.
 */
public class ApiClient {

    /** Events waiting for upload, by context. */
    public static class EventStore {
        private final Set<Object> pendingContexts = new HashSet<>();
        private final Set<Object> sent = new HashSet<>();

        /** Marks the context as having events to send. */
        public synchronized void addPending(Object context) {
            pendingContexts.add(context);
        }

        /** True when events for the context are waiting. */
        public synchronized boolean hasPendingEventsFor(Object context) {
            return pendingContexts.contains(context);
        }

        /** Records the events as sent. */
        public synchronized void recordSuccess(Iterable events) {
            if (events == null) {
                return;
            }
            for (Object event : events) {
                sent.add(event);
            }
        }
    }

    public final EventStore eventStore = new EventStore();
}
