/** Stand-in for datatransport's AutoValue_PersistedEvent (invented name eventstore.SimpleStoredEvent). */
package eventstore;

import transport.EventContext;
import transport.EventRecord;

/**
 * Lacks AutoValue's generated equals and hashCode, so instances compare by identity.
 */
public class SimpleStoredEvent implements StoredEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    public SimpleStoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
