/** Stand-in for CameraX CameraStateRegistry (invented name app.camera.CameraRegistry): nested OpenListener is told when a camera may be opened. */
package app.camera;

/**
 * Registry of cameras; it holds none.
 */
public final class CameraRegistry {
    private CameraRegistry() {
    }

    /** Told when a camera may be opened. */
    public interface OpenListener {
    }
}
