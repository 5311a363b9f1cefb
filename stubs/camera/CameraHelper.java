/** Stand-in for a CameraX availability dispatcher (invented name camera.CameraHelper): keeps the last value reported. */
package camera;

/**
 * Reports camera availability changes; the last one reported is kept.
 */
public final class CameraHelper {
    /** The last value dispatched, or null. */
    public static volatile Object lastValue;

    private CameraHelper() {
    }

    public static void dispatch(Object value) {
        lastValue = value;
    }
}
