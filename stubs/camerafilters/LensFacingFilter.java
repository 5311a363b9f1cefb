/** Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (invented name camerafilters.LensFacingFilter). */
package camerafilters;

/**
 * Filter on the lens facing (0 front, 1 back).
 */
public class LensFacingFilter implements camera.LensFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
