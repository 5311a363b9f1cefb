/** Stand-in for androidx.camera.core.Camera (obfuscated name p.g_2): a bound camera with its info and control; no device behind it. */
package p;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

/**
 * The camera that binding returns. a() is getCameraInfo, b() getCameraControl; the other
 * names the code uses for the same camera answer the same.
 */
public class g_2 implements androidx.camera.core.Camera, camera.Camera, camera.CameraHandle {
    public final CameraInfo info;
    public final CameraControl control = new CameraControl();

    public g_2(CameraInfo info) {
        this.info = info;
    }

    public CameraInfo a() {
        return info;
    }

    @Override
    public CameraControl b() {
        return control;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return info;
    }

    @Override
    public CameraControl getCameraControl() {
        return control;
    }

    @Override
    public CameraControl getControl() {
        return control;
    }

    @Override
    public CameraInfo getInfo() {
        return info;
    }
}
