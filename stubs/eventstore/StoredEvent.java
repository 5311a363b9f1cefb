/** Stand-in for datatransport's PersistedEvent (invented name eventstore.StoredEvent). */
package eventstore;

import transport.EventContext;
import transport.EventRecord;

public interface StoredEvent {
    long getId();

    EventContext getContext();

    EventRecord getEvent();
}
