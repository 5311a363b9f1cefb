/** Stand-in for com.google.android.datatransport.Transport (invented name datatransport.EventTransport). */
package datatransport;

public interface EventTransport<T> {
    void send(TransportEvent<T> event);
}
