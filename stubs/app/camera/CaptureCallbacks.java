/** Stand-in for androidx.camera.core.impl.CameraCaptureCallback (invented name app.camera.CaptureCallbacks). */
package app.camera;

/**
 * Told about capture progress; the stand-in camera takes no captures, so it is never told.
 */
public interface CaptureCallbacks {
    /** A capture completed with the result. */
    default void onResult(app.capture.CaptureResult result) {
    }
}
