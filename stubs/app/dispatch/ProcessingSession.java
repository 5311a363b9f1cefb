/** Stand-in for CameraX ProcessingCaptureSession (invented name app.dispatch.ProcessingSession): heldSurfaces are the surfaces it keeps in use. */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The surfaces held by processing sessions.
 */
public final class ProcessingSession {
    public static final List<DeferrableSurface> heldSurfaces = Collections.synchronizedList(new ArrayList<DeferrableSurface>());

    private ProcessingSession() {
    }
}
