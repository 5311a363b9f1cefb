/** Stand-in for CameraX SessionConfig (invented name app.dispatch.CaptureSessionConfig): the surfaces a session is set up with. */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

/**
 * A session configuration's surfaces.
 */
public class CaptureSessionConfig {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
}
