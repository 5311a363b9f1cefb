/** Stand-in for a CameraX capture pipeline step holder (invented name app.dispatch.CaptureTask). */
package app.dispatch;

/**
 * A capture task; nested PendingStep is one step that ends with complete().
 */
public final class CaptureTask {
    private CaptureTask() {
    }

    /** A step of a capture; complete() marks it done. */
    public static class PendingStep {
        public volatile boolean completed;

        public void complete() {
            completed = true;
        }
    }
}
