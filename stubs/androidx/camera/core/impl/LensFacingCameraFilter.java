/** Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (CameraX): keeps cameras facing one way. */
package androidx.camera.core.impl;

/**
 * Filter on the lens facing (0 front, 1 back).
 */
public class LensFacingCameraFilter implements androidx.camera.core.CameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
