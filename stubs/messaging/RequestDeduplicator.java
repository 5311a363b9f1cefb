/** Stand-in for Firebase Messaging's RequestDeduplicator (invented name messaging.RequestDeduplicator): in-flight requests by key. */
package messaging;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Task<?>> pending = new HashMap<>();
}
