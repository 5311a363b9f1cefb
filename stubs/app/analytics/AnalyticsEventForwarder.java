/** Stand-in for the in-app-messaging analytics-event forwarder (invented name app.analytics.AnalyticsEventForwarder): keeps its emitter. */
package app.analytics;

public class AnalyticsEventForwarder {
    public final Object emitter;

    public AnalyticsEventForwarder(Object emitter) {
        this.emitter = emitter;
    }
}
