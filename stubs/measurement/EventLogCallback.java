/** Stand-in for an analytics event-log callback (invented name measurement.EventLogCallback): told of each logged event. */
package measurement;

import java.util.Map;

/**
 * Receives logged events.
 */
public interface EventLogCallback {

    void logEvent(String tag, int eventCode, Throwable error, byte[] body, Map<Object, Object> dependencies);
}
