/** Stand-in for androidx.camera.core.ImageCaptureException (CameraX): why a capture failed. */
package androidx.camera.core;

/**
 * A failed capture, with its error code (0 unknown, 1 file I/O, 2 capture failed, 3 camera
 * closed, 4 invalid camera).
 */
public class ImageCaptureException extends Exception {
    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
