/** Stand-in for a CameraX metering point factory (invented name camera.PointFactory): see p.v_2; answers the point as a PointF. */
package camera;

import android.graphics.PointF;
import android.view.Display;

import androidx.camera.core.CameraInfo;

/**
 * Turns view coordinates into fractions of the view's size.
 */
public class PointFactory extends p.v_2 {
    public PointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        super(display, cameraInfo, width, height);
    }

    public PointF createPoint(float x, float y) {
        return new PointF(fractionX(x), fractionY(y));
    }
}
