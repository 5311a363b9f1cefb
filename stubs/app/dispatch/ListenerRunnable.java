/** Stand-in for in-app messaging's listener lambdas (invented name app.dispatch.ListenerRunnable): kind 27 tells a dismiss listener. */
package app.dispatch;

import inapp.ListenerRegistry;

public class ListenerRunnable implements Runnable {
    public final int kind;
    public final ListenerRegistry.ListenerEntry entry;
    public final Object message;

    public ListenerRunnable(int kind, ListenerRegistry.ListenerEntry entry, Object message) {
        this.kind = kind;
        this.entry = entry;
        this.message = message;
    }

    @Override
    public void run() {
        if (entry.listener instanceof DismissListener) {
            ((DismissListener) entry.listener).messageDismissed(message);
        }
    }

    /** Told when a message is dismissed. */
    public interface DismissListener {
        void messageDismissed(Object message);
    }
}
