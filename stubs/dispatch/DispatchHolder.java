/**
 * Stand-in for the owner of a dispatcher (invented name dispatch.DispatchHolder): its task
 * registers a new callback of the holder with the dispatcher.
 */
package dispatch;

public class DispatchHolder {
    public Dispatcher dispatcher;

    public DispatchHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Callback registered for this holder. */
    public class DispatchCallback {
        public DispatchHolder getHolder() {
            return DispatchHolder.this;
        }
    }

    /** Task that registers a callback for this holder. */
    public class DispatchTask {
        public final DispatchHolder outer = DispatchHolder.this;
    }
}
