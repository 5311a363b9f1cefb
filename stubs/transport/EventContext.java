/** Stand-in for datatransport's TransportContext (invented name transport.EventContext): backend name and priority. */
package transport;

import datatransport.EventPriority;

/**
 * Keeps no extras bytes, unlike datatransport's TransportContext, which carries them and copies
 * them in withPriority.
 */
public class EventContext {
    public final String backendName;
    private final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventPriority getPriority() {
        return priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(backendName, priority);
    }
}
