/** Stand-in for androidx.camera.core.DisplayOrientedMeteringPointFactory (CameraX, real name): see p.v_2. */
package androidx.camera.core;

import android.view.Display;

/**
 * Makes metering points from view coordinates.
 */
public class DisplayOrientedMeteringPointFactory extends p.v_2 {
    public DisplayOrientedMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        super(display, cameraInfo, width, height);
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(fractionX(x), fractionY(y));
    }
}
