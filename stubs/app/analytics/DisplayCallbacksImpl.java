/** Stand-in for in-app messaging's DisplayCallbacksImpl (invented name app.analytics.DisplayCallbacksImpl): the shown message and its metrics logger. */
package app.analytics;

public class DisplayCallbacksImpl {
    public final inapp.EventLogger metricsLogger;
    public final model.DisplayMessage inAppMessage;

    public DisplayCallbacksImpl(inapp.EventLogger metricsLogger, model.DisplayMessage inAppMessage) {
        this.metricsLogger = metricsLogger;
        this.inAppMessage = inAppMessage;
    }
}
