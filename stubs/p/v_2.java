/** Stand-in for androidx.camera.core.DisplayOrientedMeteringPointFactory (obfuscated name p.v_2): turns view coordinates into metering points. */
package p;

import android.view.Display;

import androidx.camera.core.CameraInfo;

/**
 * Makes metering points from coordinates in a view of the given size. b(x, y) is createPoint.
 */
public class v_2 {
    public final Display display;
    public final CameraInfo cameraInfo;
    public final float width;
    public final float height;

    public v_2(Display display, CameraInfo cameraInfo, float width, float height) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.width = width;
        this.height = height;
    }

    /** x as a fraction of the width; 0 while the view has no size. */
    protected final float fractionX(float x) {
        return width > 0 ? x / width : 0f;
    }

    /** y as a fraction of the height; 0 while the view has no size. */
    protected final float fractionY(float y) {
        return height > 0 ? y / height : 0f;
    }

    /** The metering point at the view coordinates. */
    public o0 b(float x, float y) {
        return new o0(fractionX(x), fractionY(y));
    }
}
