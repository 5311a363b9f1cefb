/** Stand-in for in-app-messaging's MetricsLoggerClient (invented name inapp.EventLogger): builds events; logs through android.util.Log only. */
package inapp;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class EventLogger {
    /** Event types by dismiss/render kind. */
    public static final HashMap<Object, Object> eventTypes = new HashMap<>();
    /** Transport holder (a callbacks.OptionClickListener whose target is the transport). */
    public final Object transport;
    public final Installations installations;
    public final Executor executor;
    public final ListenerRegistry listeners;

    public EventLogger(Object transport, Installations installations, Executor executor, ListenerRegistry listeners) {
        this.transport = transport;
        this.installations = installations;
        this.executor = executor;
        this.listeners = listeners;
    }

    /** A builder for the campaign's analytics event. */
    public com.google.protobuf.v_2.a_2 newEventBuilder(model.DisplayMessage message, String installationId) {
        analytics.EventPayload payload = new analytics.EventPayload();
        payload.clientAppId = installationId;
        payload.clientTimestampMillis = System.currentTimeMillis();
        return new com.google.protobuf.v_2.a_2(payload, false);
    }

    /** Logs the event locally only (analytics is not served). */
    public void logEvent(model.DisplayMessage message, String event, boolean global) {
        Log.d("InAppMessaging", "event " + event);
    }

    /** Stand-in for FirebaseInstallationsApi. */
    public interface Installations {
        Task<String> getId();
    }
}
