/** Stand-in for com.google.android.datatransport.Event (invented name datatransport.TransportEvent). */
package datatransport;

/**
 * Holds an event's payload and priority, accepting null for either, unlike datatransport's Event,
 * which rejects null for both.
 */
public class TransportEvent<T> {
    public final T payload;
    public final EventPriority priority;

    public TransportEvent(T payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
