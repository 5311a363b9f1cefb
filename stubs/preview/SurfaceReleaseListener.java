/** Stand-in for a PreviewView surface-release listener (invented name preview.SurfaceReleaseListener). */
package preview;

/**
 * Told once the preview surface has been released.
 */
public interface SurfaceReleaseListener extends androidx.camera.view.c_2.a_2 {
    void b();
}
