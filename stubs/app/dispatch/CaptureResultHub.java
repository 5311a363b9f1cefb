/** Stand-in for CameraX Camera2CameraControlImpl's result-listener set (invented name app.dispatch.CaptureResultHub). */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;
import java.util.HashSet;
import java.util.Set;

public final class CaptureResultHub {
    private CaptureResultHub() {
    }

    /** Listeners waiting for capture results. */
    public static class CaptureRequestState {
        public final Set<ApplianceTaggedListener> listeners = new HashSet<>();
    }

    /** Waits for a capture result; isComplete is true once it no longer needs results. */
    public interface ApplianceTaggedListener {
        boolean isComplete(TotalCaptureResult result);
    }
}
