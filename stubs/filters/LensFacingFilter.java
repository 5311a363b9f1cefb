/** Stand-in for CameraX's LensFacingCameraFilter (invented name filters.LensFacingFilter). */
package filters;

public final class LensFacingFilter implements camera.CameraFilter {
    /** Lens facing kept by the filter: 0 = front, 1 = back. */
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
