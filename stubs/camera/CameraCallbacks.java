/** Stand-in for CameraX camera-availability callbacks (invented name camera.CameraCallbacks). */
package camera;

/**
 * Holder of the availability callback.
 */
public final class CameraCallbacks {
    private CameraCallbacks() {
    }

    /** Carries the value an availability change is reported with. */
    public static class CameraAvailabilityCallback {
        public final Object value;

        public CameraAvailabilityCallback(Object value) {
            this.value = value;
        }
    }
}
