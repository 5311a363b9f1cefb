/** Stand-in for a CameraX metering point factory (invented name camera.SurfaceOrientedMeteringPointFactory): see p.v_2. */
package camera;

import android.view.Display;

import androidx.camera.core.CameraInfo;

/**
 * Makes metering points from view coordinates.
 */
public class SurfaceOrientedMeteringPointFactory extends p.v_2 {
    public SurfaceOrientedMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        super(display, cameraInfo, width, height);
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(fractionX(x), fractionY(y));
    }
}
