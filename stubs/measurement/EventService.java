/** Stand-in for an analytics event service (invented name measurement.EventService): handles logged events. */
package measurement;

import java.util.Map;

/**
 * Handles a logged event.
 */
public interface EventService {

    void onEventLogged(String tag, int eventCode, Throwable error, byte[] body, Map<Object, Object> dependencies);
}
