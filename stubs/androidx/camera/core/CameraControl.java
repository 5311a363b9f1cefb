/** Stand-in for androidx.camera.core.CameraControl (CameraX): keeps the zoom, torch and focus asked for; there is no device to apply them to. */
package androidx.camera.core;

/**
 * Control of a bound camera. Every call records its setting and returns a completed future.
 * Obfuscated names: b(float) is setLinearZoom, f(boolean) enableTorch, d(action)
 * startFocusAndMetering.
 */
public class CameraControl {
    /** Zoom from 0 (widest) to 1 (closest). */
    public float linearZoom;
    public boolean torchOn;
    /** The last focus and metering action asked for, or null. */
    public p.x_2 focusAction;

    /** Sets the zoom from 0 to 1. */
    public u.b_2<Void> setLinearZoom(float zoom) {
        this.linearZoom = zoom;
        return u.b_2.Done.of(null);
    }

    /** Same as setLinearZoom. */
    public u.b_2<Void> b(float zoom) {
        return setLinearZoom(zoom);
    }

    /** Same as setLinearZoom. */
    public u.b_2<Void> setZoom(float zoom) {
        return setLinearZoom(zoom);
    }

    /** Turns the torch on or off. */
    public u.b_2<Void> f(boolean on) {
        this.torchOn = on;
        return u.b_2.Done.of(null);
    }

    /** Focuses and meters on the action's points. */
    public u.b_2<Void> d(p.x_2 action) {
        this.focusAction = action;
        return u.b_2.Done.of(null);
    }

    /** Same as d. */
    public u.b_2<Void> startFocusAndMetering(p.x_2 action) {
        return d(action);
    }

    /** Same as d. */
    public u.b_2<Void> focus(p.x_2 action) {
        return d(action);
    }

    /** A control call made while the camera is not active. */
    public static final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
