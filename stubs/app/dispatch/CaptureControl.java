/** Stand-in for CameraX Camera2CameraControlImpl (invented name app.dispatch.CaptureControl): keeps the capture callbacks registered and their executors. */
package app.dispatch;

import app.camera.CaptureCallbacks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Control of a camera's capture requests.
 */
public class CaptureControl {
    public final CallbackSet captureCallbacks = new CallbackSet();
    /** Preview settings; current is the one in use, or null. */
    public final PreviewSettings previewSettings = new PreviewSettings();
    /** Whether capture requests are sent. */
    public final ActiveFlag captureControl = new ActiveFlag();
    /** Whether a capture session is open. */
    public volatile boolean sessionActive;

    /** Resets the control's settings to their defaults. */
    public void resetControls() {
        previewSettings.current = null;
    }

    public void setSessionActive(boolean active) {
        sessionActive = active;
    }

    /** Preview settings. */
    public static class PreviewSettings {
        public volatile Object current;
    }

    /** An on/off flag. */
    public static class ActiveFlag {
        public volatile boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /** Registered callbacks, each with the executor it is told on. */
    public static class CallbackSet {
        public final Set<CaptureCallbacks> callbacks = new LinkedHashSet<>();
        public final Map<CaptureCallbacks, Executor> executors = new HashMap<>();
    }
}
