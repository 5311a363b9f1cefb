/** Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (invented name app.camera.LensFilter). */
package app.camera;

/**
 * Filter on the lens facing (0 front, 1 back).
 */
public class LensFilter implements p.l_2 {
    public final int lensFacing;

    public LensFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
