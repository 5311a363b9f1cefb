/** Stand-in for in-app-messaging's DeveloperListenerManager (invented name inapp.ListenerRegistry). */
package inapp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ListenerRegistry {
    public final Map<Object, ListenerEntry> listeners = new ConcurrentHashMap<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    /** A registered listener and the executor it runs on. */
    public static class ListenerEntry {
        public final Object listener;
        public final Executor executor;

        public ListenerEntry(Object listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
    }
}
