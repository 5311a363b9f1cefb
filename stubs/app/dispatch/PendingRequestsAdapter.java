/**
 * Stand-in for CameraX's synchronized capture session (name used by the code:
 * app.dispatch.PendingRequestsAdapter): c() closes it, and its callback is told when it finishes.
 */
package app.dispatch;

public class PendingRequestsAdapter {
    private final StateCallback callback;
    private boolean closed;

    public PendingRequestsAdapter(StateCallback callback) {
        this.callback = callback;
    }

    public StateCallback getCallback() {
        return callback;
    }

    /** Closes the session; later calls do nothing. */
    public void c() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
    }

    /** Told about the session's state. */
    public interface StateCallback {
        void onFinished(PendingRequestsAdapter session);
    }
}
