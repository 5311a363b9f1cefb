/** Stand-in for CameraX Camera2CameraImpl (invented name app.dispatch.CameraSession): a camera's open state. No device exists, so an open request waits for one. */
package app.dispatch;

/**
 * A camera and its state: 0 closed, 2 waiting for a camera to become available, 6 reopening.
 * With no camera device an open request leaves it waiting (2).
 */
public class CameraSession {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_PENDING_OPEN = 2;
    public static final int STATE_REOPENING = 6;

    public volatile int state = STATE_CLOSED;

    /** Use cases of this camera by id. */
    public final androidx.camera.core.impl.r_2 attachState = new androidx.camera.core.impl.r_2();
    /** The camera's control. */
    public final CaptureControl cameraControl = new CaptureControl();
    /** The current capture session, or null. */
    public Object captureSession;
    /** A close that is waiting to finish, or null. */
    public Object pendingClose;
    /** The scheduled reopen of the camera. */
    public final ReopenMonitor reopenMonitor = new ReopenMonitor();

    /** Logs a debug line about this camera. */
    public void debugLog(String message, Throwable error) {
        android.util.Log.d("Camera2CameraImpl", message, error);
    }

    /** Moves to the state (stored as ordinal + 1, see EnumSupport). */
    public void transitionTo(int newState) {
        state = newState;
    }

    /** Refreshes the session's settings from the attached use cases; no device, nothing to refresh. */
    public void refreshSession() {
    }

    /** Applies the attached use cases' config to the session; no device, nothing to apply. */
    public void applySessionConfig() {
    }

    /** Rebuilds the session config; no device, nothing to rebuild. */
    public void updateSessionConfig() {
    }

    /** Drops the current capture session. */
    public void resetSession() {
        captureSession = null;
    }

    /** A new, unopened capture session. */
    public Object newCaptureSession() {
        return new Object();
    }

    /** Opens a capture session; there is no device to open it on. */
    public void openSession() {
    }

    /** Whether the camera may be closed now: no other close is pending. */
    public boolean canClose() {
        return pendingClose == null;
    }

    /** Closes the camera device; there is none, so only the session is dropped. */
    public void closeCamera() {
        resetSession();
    }

    /** Closes the camera at once. */
    public void closeNow() {
        closeCamera();
    }

    /** A scheduled reopen of the camera. */
    public static class ReopenMonitor {
        /** True while a reopen is scheduled. */
        public volatile boolean scheduled;

        /** Cancels a scheduled reopen; true if one was scheduled. */
        public boolean cancel() {
            boolean was = scheduled;
            scheduled = false;
            return was;
        }
    }

    /** A use case as the camera sees it: its id and class. */
    public static class UseCaseEntry {
        private final String id;
        private final Class<?> type;

        public UseCaseEntry(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String useCaseId() {
            return id;
        }

        public Class<?> useCaseType() {
            return type;
        }
    }

    /** Tries to open the camera; there is none, so the session waits for one. */
    public void tryOpenCamera(boolean fromRetry) {
        state = STATE_PENDING_OPEN;
    }

    /** Opens the camera now. */
    public void forceOpen(boolean fromRetry) {
        tryOpenCamera(fromRetry);
    }

    /** Asks for the camera to be opened. */
    public void open(boolean fromRetry) {
        tryOpenCamera(fromRetry);
    }

    /** Device state callback of a session. */
    public static class StateCallback {
        public final CameraSession camera;
        /** True while the camera may be reopened straight away. */
        public boolean ready;

        public StateCallback(CameraSession camera) {
            this.camera = camera;
        }

        public boolean isReady() {
            return ready;
        }

        /** A scheduled reopen of the owner's camera; cancelled ones do nothing. */
        public static class StateListener {
            public final StateCallback owner;
            public volatile boolean cancelled;

            public StateListener(StateCallback owner) {
                this.owner = owner;
            }
        }
    }

    /** Told when a camera may have become available for the session this$0. */
    public static class AvailabilityListener implements app.camera.CameraRegistry.OpenListener {
        public final CameraSession this$0;

        public AvailabilityListener(CameraSession session) {
            this.this$0 = session;
        }
    }
}
