/** Stand-in for a CameraX surface counter (invented name app.camera.SurfaceState): counter is the number of surfaces in use. */
package app.camera;

/**
 * Number of surfaces in use.
 */
public final class SurfaceState {
    public static volatile int counter;

    private SurfaceState() {
    }
}
