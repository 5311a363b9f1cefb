/** Stand-in for androidx.camera.core.MeteringPoint (invented name camera.FocusPoint): see p.o0. */
package camera;

import android.util.Rational;

/**
 * A point to focus and meter on, with the aspect ratio of the surface it was taken on (null
 * for the preview's own).
 */
public class FocusPoint extends p.o0 {
    public final Rational surfaceAspectRatio;

    public FocusPoint(float x, float y, Rational surfaceAspectRatio) {
        super(x, y);
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
