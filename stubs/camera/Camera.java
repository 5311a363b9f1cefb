/** Stand-in for androidx.camera.core.Camera (invented name camera.Camera): see p.g_2. */
package camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

/**
 * A bound camera.
 */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
