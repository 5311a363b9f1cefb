/** Stand-in for androidx.camera.core.MeteringPoint (invented name camera.MeteringPoint): see p.o0. */
package camera;

/**
 * A point to focus and meter on.
 */
public class MeteringPoint extends p.o0 {
    public MeteringPoint(float x, float y) {
        super(x, y);
    }
}
