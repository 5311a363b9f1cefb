/** Stand-in for a Firebase event-bus handler (invented name app.events.ExperimentListener). */
package app.events;

public interface ExperimentListener {
    /** An event was published. */
    void onPayload(ExperimentPayload event);
}
