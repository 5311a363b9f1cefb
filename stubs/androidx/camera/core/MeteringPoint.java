/** Stand-in for androidx.camera.core.MeteringPoint (CameraX, real name): see p.o0. */
package androidx.camera.core;

/**
 * A point to focus and meter on.
 */
public class MeteringPoint extends p.o0 {
    public MeteringPoint(float x, float y) {
        super(x, y);
    }
}
