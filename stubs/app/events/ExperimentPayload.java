/** Stand-in for a Firebase event-bus event (invented name app.events.ExperimentPayload): its type and payload. */
package app.events;

public class ExperimentPayload {
    public final Class<?> type;
    public final Object payload;

    public ExperimentPayload(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
