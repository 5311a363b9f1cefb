/** Stand-in for androidx.camera.core.Camera (invented name camera.CameraHandle): see p.g_2. */
package camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

/**
 * A bound camera; b() is the same control as getControl().
 */
public interface CameraHandle {
    CameraControl getControl();

    CameraControl b();

    CameraInfo getInfo();
}
