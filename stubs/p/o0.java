/** Stand-in for androidx.camera.core.MeteringPoint (obfuscated name p.o0): a point of the preview, from 0 to 1 on each axis. */
package p;

/**
 * A point to focus and meter on, as fractions of the preview's width and height.
 */
public class o0 {
    public final float x;
    public final float y;

    public o0(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
